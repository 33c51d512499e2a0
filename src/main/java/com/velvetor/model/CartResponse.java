package com.velvetor.model;

import java.util.ArrayList;

public class CartResponse {

    /**
     * The string "cartPros" is paired with cartProducts, and the list may be null.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cartPros")
    private ArrayList<CartItem> cartProducts;

    public ArrayList<CartItem> getCartProducts() {
        return cartProducts;
    }

}
