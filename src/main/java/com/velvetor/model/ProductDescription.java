/*
 * Holds a product's detail_desc text and two fields kept under the JSON names attr3 and attr4;
 * ProductDetail reads this object from its desc key.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDescription {
    @Expose(serialize = false)
    @SerializedName("attr3")
    private String attr3;

    @Expose(serialize = false)
    @SerializedName("attr4")
    private String attr4;

    @Expose(serialize = false)
    @SerializedName("detail_desc")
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
