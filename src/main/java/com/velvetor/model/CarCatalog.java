/*
 * Wraps a JSON response that holds a data list of CarProduct entries and a types list of CarType
 * entries.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CarCatalog {

    /**
     * Each list is null, not empty, when its key is absent from the JSON.
     */
    @Expose(serialize = false)
    @SerializedName("data")
    private ArrayList<CarProduct> data;

    @Expose(serialize = false)
    @SerializedName("types")
    private ArrayList<CarType> types;


    public ArrayList<CarProduct> getData() {
        return data;
    }

    public ArrayList<CarType> getTypes() {
        return types;
    }
}
