/*
 * Holds one carname string from JSON; a missing key leaves getCarName returning null.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarName {
    @Expose(serialize = false)
    @SerializedName("carname")
    private String carName;

    public String getCarName() {
        return carName;
    }

}
