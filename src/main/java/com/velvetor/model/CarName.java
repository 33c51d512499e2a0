package com.velvetor.model;

/**
 * A single string paired with "carname"; it reads null when unset.
 */
public class CarName {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "carname")
    private String carName;

    public String getCarName() {
        return carName;
    }

}
