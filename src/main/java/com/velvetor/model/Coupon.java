package com.velvetor.model;

/**
 * minAmount and cost are ints, unlike the double amounts elsewhere, so they cannot hold fractional
 * values.
 */
public class Coupon {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "used")
    private int used;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "no")
    private String couponNo;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "minamount")
    private int minAmount;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cid")
    private int cid;

    /**
     * Both dates are kept as raw strings; nothing here parses or compares them.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "expiration_date")
    private String expirationDate;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "alive_date")
    private String aliveDate;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cost")
    private int cost;


    public int getUsed() {
        return used;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public int getCid() {
        return cid;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getAliveDate() {
        return aliveDate;
    }

    public int getCost() {
        return cost;
    }

}
