/*
 * Represents one line of a shopping cart parsed from JSON and listed under cartPros in
 * CartResponse. Unlike most models here, it has setters for quantity, status and amount. Those
 * three can change after parsing, while the other fields stay as they were read.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItem {
    @Expose(serialize = false)
    @SerializedName("price")
    private double price;

    @Expose(serialize = false)
    @SerializedName("prd_id")
    private int prdId;

    @Expose(serialize = false)
    @SerializedName("cart_id")
    private int cartId;

    @Expose(serialize = false)
    @SerializedName("quantity")
    private int quantity;

    /**
     * p_no arrives as a String in this class, not as a number.
     */
    @Expose(serialize = false)
    @SerializedName("p_no")
    private String pNo;

    @Expose(serialize = false)
    @SerializedName("status")
    private int status;

    @Expose(serialize = false)
    @SerializedName("name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("amount")
    private double amount;


    public double getPrice() {
        return price;
    }

    public int getPrdId() {
        return prdId;
    }

    public int getCartId() {
        return cartId;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * This setter changes only quantity and leaves amount and price untouched. Keeping amount in
     * step with a new quantity is up to the caller, through setAmount.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPNo() {
        return pNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
