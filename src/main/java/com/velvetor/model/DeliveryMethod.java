/*
 * Describes one delivery option read from JSON: drid, name, description and a deliveryfee amount.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryMethod {
    @Expose(serialize = false)
    @SerializedName("drid")
    private int drid;

    @Expose(serialize = false)
    @SerializedName("name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("description")
    private String description;

    /**
     * deliveryFee is a primitive double, so an absent key reads as 0.0, which cannot be told apart
     * from a fee of zero.
     */
    @Expose(serialize = false)
    @SerializedName("deliveryfee")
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
