package com.velvetor.model;

import com.b.a.a.a_2;
import com.b.a.a.c;

import java.util.ArrayList;

public class Checkout {

    @a_2(a = false)
    @c(a = "cartPros")
    private ArrayList<CartItem> cartPros;
    @a_2(a = false)
    @c(a = "coupons")
    private ArrayList<Coupon> coupons;
    @a_2(a = false)
    @c(a = "deliveryAddress")
    private DeliveryAddress deliveryAddress;
    @a_2(a = false)
    @c(a = "deliverys")
    private ArrayList<DeliveryMethod> deliverys;
    @a_2(a = false)
    @c(a = "my_account")
    private String myAccount;
    @a_2(a = false)
    @c(a = "my_totalScore")
    private double myTotalScore;
    @a_2(a = false)
    @c(a = "pays")
    private ArrayList<ProductCategory> pays;
    @a_2(a = false)
    @c(a = "total")
    private double total;

    public ArrayList<CartItem> getCartPros() {
        return cartPros;
    }

    public double getTotal() {
        return total;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getMyAccount() {
        return myAccount;
    }

    public double getMyTotalScore() {
        return myTotalScore;
    }

    public ArrayList<ProductCategory> getPays() {
        return pays;
    }

    public ArrayList<DeliveryMethod> getDeliverys() {
        return deliverys;
    }

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

}
