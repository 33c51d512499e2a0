package com.velvetor.model;

/**
 * Read-only; pid reads 0 and marketPriceMax reads 0.0 when unset, and pNo stays a String.
 */
public class HotProduct {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "market_price_max")
    private double marketPriceMax;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "shop_name")
    private String shopName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "pid")
    private int pid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "p_no")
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
