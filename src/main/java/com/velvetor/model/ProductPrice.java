/*
 * Holds the price and qty that ProductDetail reads from product_dnp; both default to 0 when their
 * keys are missing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductPrice {
    @Expose(serialize = false)
    @SerializedName("price")
    private double price;

    @Expose(serialize = false)
    @SerializedName("qty")
    private int qty;

    public int getQty() {
        return qty;
    }

    public double getPrice() {
        return price;
    }

}
