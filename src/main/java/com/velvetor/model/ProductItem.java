package com.velvetor.model;

/**
 * Read-only holder; pid and type read 0 when unset.
 */
public class ProductItem {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "shop_name")
    private String shopName;

    /**
     * Field pNo is paired with the string "p_no", and its getter is getPNo.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "p_no")
    private String pNo;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "short_desc")
    private String shortDesc;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "pid")
    private int pid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "type")
    private int type;

    /**
     * productSn is a String, unlike the numeric pid.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "product_sn")
    private String productSn;


    public String getProductSn() {
        return productSn;
    }

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPNo() {
        return pNo;
    }

    public String getShortDesc() {
        return shortDesc;
    }
}
