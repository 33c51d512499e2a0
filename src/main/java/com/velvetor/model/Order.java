/*
 * Represents one order from JSON: oid, sum_price, post_date, the o_status text, the recipient
 * d_name and its products as a list of ProductItem.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Order {
    @Expose(serialize = false)
    @SerializedName("oid")
    private int oid;

    @Expose(serialize = false)
    @SerializedName("sum_price")
    private double sumPrice;

    @Expose(serialize = false)
    @SerializedName("post_date")
    private String postDate;

    /**
     * o_status is kept as a String rather than a number, so it holds whatever text the response
     * sends.
     */
    @Expose(serialize = false)
    @SerializedName("o_status")
    private String orderStatus;

    @Expose(serialize = false)
    @SerializedName("d_name")
    private String recipientName;

    /**
     * prds maps onto products; the list is null, not empty, when the order JSON lacks that key.
     */
    @Expose(serialize = false)
    @SerializedName("prds")
    private ArrayList<ProductItem> products;


    public int getOid() {
        return oid;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public ArrayList<ProductItem> getProducts() {
        return products;
    }

}
