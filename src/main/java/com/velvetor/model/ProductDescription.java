package com.velvetor.model;

/**
 * Read-only; attr3, attr4 and detailDesc all read null when unset.
 */
public class ProductDescription {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "attr3")
    private String attr3;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "attr4")
    private String attr4;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "detail_desc")
    private String detailDesc;


    public String getAttr3() {
        return attr3;
    }

    public String getAttr4() {
        return attr4;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

}
