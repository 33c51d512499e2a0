package com.velvetor.model;

/**
 * Read-only holder; an unset pyid reads 0, and the strings read null.
 */
public class ProductCategory {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "pyid")
    private int pyid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "description")
    private String description;


    public String getName() {
        return name;
    }

    public int getPyid() {
        return pyid;
    }

    public String getDescription() {
        return description;
    }

}
