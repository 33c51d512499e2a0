package com.velvetor.model;

import java.util.ArrayList;

public class Order {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "oid")
    private int oid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "sum_price")
    private double sumPrice;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "post_date")
    private String postDate;

    /**
     * Status is a String here, unlike the int status in CartItem and MerchantProfile.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "o_status")
    private String orderStatus;

    /**
     * "d_name" is paired with recipientName here, while DeliveryAddress pairs it with name.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_name")
    private String recipientName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "prds")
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

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public ArrayList<ProductItem> getProducts() {
        return products;
    }

}
