package com.velvetor.model;

public class ProductPrice {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "price")
    private double price;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "qty")
    private int qty;

    public int getQty() {
        return qty;
    }

    public double getPrice() {
        return price;
    }

}
