/*
 * Holds one entry of HomeData's hotprds list: pid, p_no, shop name and a market_price_max value.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotProduct {
    /**
     * market_price_max is a single double; a missing key yields 0.0, and the class keeps no other
     * price alongside it.
     */
    @Expose(serialize = false)
    @SerializedName("market_price_max")
    private double marketPriceMax;

    @Expose(serialize = false)
    @SerializedName("shop_name")
    private String shopName;

    @Expose(serialize = false)
    @SerializedName("pid")
    private int pid;

    @Expose(serialize = false)
    @SerializedName("p_no")
    private String pNo;


    public double getMarketPriceMax() {
        return marketPriceMax;
    }

    public String getShopName() {
        return shopName;
    }

    public int getPid() {
        return pid;
    }

    public String getPNo() {
        return pNo;
    }

}
