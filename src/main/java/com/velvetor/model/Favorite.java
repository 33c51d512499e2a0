/*
 * Holds one saved item from a FavoriteList's collections: fid, p_no, name, pid, product_type and
 * post_date, parsed from JSON and read through getters.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Favorite {

    /**
     * fid and productType carry @Expose with no argument, while every other field passes serialize = false.
     */
    @Expose
    @SerializedName("fid")
    private int fid;

    @Expose(serialize = false)
    @SerializedName("p_no")
    private String pNo;

    @Expose(serialize = false)
    @SerializedName("name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("pid")
    private int pid;

    @Expose
    @SerializedName("product_type")
    private int productType;

    @Expose(serialize = false)
    @SerializedName("post_date")
    private String postDate;


    public int getProductType() {
        return productType;
    }

    public int getFid() {
        return fid;
    }

    public String getPNo() {
        return pNo;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public String getPostDate() {
        return postDate;
    }

}
