package com.velvetor.model;

import java.util.ArrayList;

/**
 * No setters, so unset numeric fields read 0 or 0.0.
 */
public class WalletInfo {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "score")
    private int score;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "balance")
    private double balance;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "coupon_num")
    private int couponNum;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "coupon_detail")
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

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public ArrayList<Coupon> getCouponDetail() {
        return couponDetail;
    }
}
