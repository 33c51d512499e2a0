package com.velvetor.model;

/**
 * Read-only; id and bid read 0 when unset, and carTypeName reads null.
 */
public class CarTypeInfo {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "id")
    private int id;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "car_type_name")
    private String carTypeName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "bid")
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
