/*
 * Holds a checkout response that Gson fills from JSON: cart items, coupons, delivery address,
 * delivery methods, the account name, a score total, payment entries and the order total. Every
 * field is marked @Expose(serialize = false), so a Gson set to honour @Expose reads these fields
 * in but leaves them out when the object is written back out. Only getters are offered, so values
 * stay as parsed.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Checkout {

    /**
     * The JSON key is kept exactly as the response spells it ("cartPros"), so the Java field can
     * be renamed only while this annotation keeps the key.
     */
    @Expose(serialize = false)
    @SerializedName("cartPros")
    private ArrayList<CartItem> cartPros;
    @Expose(serialize = false)
    @SerializedName("coupons")
    private ArrayList<Coupon> coupons;
    @Expose(serialize = false)
    @SerializedName("deliveryAddress")
    private DeliveryAddress deliveryAddress;
    @Expose(serialize = false)
    @SerializedName("deliverys")
    private ArrayList<DeliveryMethod> deliverys;
    @Expose(serialize = false)
    @SerializedName("my_account")
    private String myAccount;
    @Expose(serialize = false)
    @SerializedName("my_totalScore")
    private double myTotalScore;
    /**
     * Entries under "pays" are parsed as ProductCategory objects, so that type's fields decide
     * what is read from each entry.
     */
    @Expose(serialize = false)
    @SerializedName("pays")
    private ArrayList<ProductCategory> pays;
    @Expose(serialize = false)
    @SerializedName("total")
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
