package com.velvetor.model;

public class DeliveryMethod {
    /**
     * drid reads 0 when unset.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "drid")
    private int drid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "description")
    private String description;

    /**
     * Held as a double that reads 0.0 when unset, so an unset fee cannot be told apart from a fee
     * of zero.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "deliveryfee")
    private double deliveryFee;


    public int getDrid() {
        return drid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }
}
