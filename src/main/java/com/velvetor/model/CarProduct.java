/*
 * Holds one product in a CarCatalog's data list: name, numeric type, pno, origin, carList, cid,
 * pid, oem, price and brandName. Gson fills the fields from JSON, and they are read through
 * getters.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarProduct {
    @Expose(serialize = false)
    @SerializedName("name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("type")
    private int type;

    /**
     * pno is read as a long here, while CartItem, Favorite, HotProduct and ProductItem read p_no
     * as a String.
     */
    @Expose(serialize = false)
    @SerializedName("pno")
    private long pNo;

    @Expose(serialize = false)
    @SerializedName("orign")
    private String origin;

    @Expose(serialize = false)
    @SerializedName("carList")
    private String carList;

    @Expose(serialize = false)
    @SerializedName("cid")
    private int cid;

    @Expose(serialize = false)
    @SerializedName("pid")
    private int pid;

    @Expose(serialize = false)
    @SerializedName("oem")
    private String oem;

    /**
     * price is a boxed Double, so it is null when the key is missing or null, unlike the primitive
     * fields, which fall back to 0. Unboxing getPrice() into a double then throws
     * NullPointerException.
     */
    @Expose(serialize = false)
    @SerializedName("price")
    private Double price;

    @Expose(serialize = false)
    @SerializedName("brandName")
    private String brandName;

    public Double getPrice() {
        return price;
    }

    public String getOem() {
        return oem;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getPNo() {
        return pNo;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCarList() {
        return carList;
    }

    public int getCid() {
        return cid;
    }

    public int getPid() {
        return pid;
    }
}
