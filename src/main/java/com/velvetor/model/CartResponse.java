/*
 * Wraps the cart JSON, whose cartPros array becomes the list of CartItem lines; the list is null
 * if that key is absent.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CartResponse {

    @Expose(serialize = false)
    @SerializedName("cartPros")
    private ArrayList<CartItem> cartProducts;

    public ArrayList<CartItem> getCartProducts() {
        return cartProducts;
    }

}
