package com.velvetor.model;

/**
 * Read-only; id reads 0 and name reads null when unset.
 */
public class CarType {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "id")
    private int id;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
