package com.velvetor.model;

/**
 * The only model here with setters, so quantity, status and amount can change after creation.
 */
public class CartItem {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "price")
    private double price;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "prd_id")
    private int prdId;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cart_id")
    private int cartId;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "quantity")
    private int quantity;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "p_no")
    private String pNo;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "status")
    private int status;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "amount")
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
     * No bounds check, so zero or negative values are stored as given. Amount is not updated.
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

    /**
     * Stored as given; nothing here recomputes it from price or quantity.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

}
