/*
 * Holds a product's identifying data from JSON: pid, type, p_no, product_sn, shop name and short
 * description. It is used both inside ProductDetail and in an Order's prds list.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem {
    @Expose(serialize = false)
    @SerializedName("shop_name")
    private String shopName;

    @Expose(serialize = false)
    @SerializedName("p_no")
    private String pNo;

    @Expose(serialize = false)
    @SerializedName("short_desc")
    private String shortDesc;

    @Expose(serialize = false)
    @SerializedName("pid")
    private int pid;

    /**
     * type and pid are primitive ints, so missing keys read as 0, while the string fields read as
     * null.
     */
    @Expose(serialize = false)
    @SerializedName("type")
    private int type;

    @Expose(serialize = false)
    @SerializedName("product_sn")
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
