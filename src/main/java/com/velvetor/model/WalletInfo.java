/*
 * Holds a wallet summary from JSON: an int score, a double balance, a coupon_num count and the
 * coupon_detail list of Coupon entries.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class WalletInfo {
    @Expose(serialize = false)
    @SerializedName("score")
    private int score;

    @Expose(serialize = false)
    @SerializedName("balance")
    private double balance;

    /**
     * couponNum is read as sent and is not derived from the size of couponDetail, so the two can
     * differ.
     */
    @Expose(serialize = false)
    @SerializedName("coupon_num")
    private int couponNum;

    @Expose(serialize = false)
    @SerializedName("coupon_detail")
    private ArrayList<Coupon> couponDetail;

    public int getScore() {
        return score;
    }

    public double getBalance() {
        return balance;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public ArrayList<Coupon> getCouponDetail() {
        return couponDetail;
    }
}
