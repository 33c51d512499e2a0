package com.velvetor.model;

import java.util.ArrayList;

public class CarCatalog {

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "data")
    private ArrayList<CarProduct> data;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "types")
    private ArrayList<CarType> types;


    /**
     * Both getters return the stored lists themselves, not copies, and either may be null.
     */
    public ArrayList<CarProduct> getData() {
        return data;
    }

    public ArrayList<CarType> getTypes() {
        return types;
    }
}
