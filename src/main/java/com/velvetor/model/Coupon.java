/*
 * Holds one coupon from a WalletInfo's coupon_detail list: its number, used flag, minimum amount,
 * cost, cid and two date strings, all read from JSON with getters only.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {
    @Expose(serialize = false)
    @SerializedName("used")
    private int used;

    @Expose(serialize = false)
    @SerializedName("no")
    private String couponNo;

    /**
     * minamount and cost are ints, so a fractional JSON value such as 9.5 makes parsing fail
     * instead of being rounded.
     */
    @Expose(serialize = false)
    @SerializedName("minamount")
    private int minAmount;

    @Expose(serialize = false)
    @SerializedName("cid")
    private int cid;

    /**
     * Dates stay as raw strings; this class neither parses nor compares them.
     */
    @Expose(serialize = false)
    @SerializedName("expiration_date")
    private String expirationDate;

    @Expose(serialize = false)
    @SerializedName("alive_date")
    private String aliveDate;

    @Expose(serialize = false)
    @SerializedName("cost")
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
