/*
 * Describes a car type read from JSON by id, car_type_name and bid, mapped onto camel-case fields;
 * all three are only readable after parsing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarTypeInfo {
    @Expose(serialize = false)
    @SerializedName("id")
    private int id;

    @Expose(serialize = false)
    @SerializedName("car_type_name")
    private String carTypeName;

    @Expose(serialize = false)
    @SerializedName("bid")
    private int bid;

    public int getId() {
        return id;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public int getBid() {
        return bid;
    }

}
