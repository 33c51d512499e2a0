/*
 * Describes one order line as Gson reads it from JSON: product number, name, quantity, shop price
 * and amount. The amount is taken from the response as its own value and is not computed here from
 * quantity and price.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderLine {

    @Expose(serialize = false)
    @SerializedName("amount")
    private double amount;
    @Expose(serialize = false)
    @SerializedName("p_no")
    private String pNo;
    @Expose(serialize = false)
    @SerializedName("name")
    private String name;
    @Expose(serialize = false)
    @SerializedName("quantity")
    private int quantity;
    @Expose(serialize = false)
    @SerializedName("shop_price")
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
