package com.velvetor.model;

import com.b.a.a.a_2;
import com.b.a.a.c;

public class OrderLine {

    @a_2(a = false)
    @c(a = "amount")
    private double amount;
    @a_2(a = false)
    @c(a = "p_no")
    private String pNo;
    @a_2(a = false)
    @c(a = "name")
    private String name;
    @a_2(a = false)
    @c(a = "quantity")
    private int quantity;
    @a_2(a = false)
    @c(a = "shop_price")
    private double shopPrice;

    public String getName() {
        return name;
    }

    public String getPNo() {
        return pNo;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

}
