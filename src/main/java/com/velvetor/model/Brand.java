package com.velvetor.model;

/**
 * Read-only; id reads 0 when unset, and brandName (paired with "brand_name"), shortCode and logo
 * read null.
 */
public class Brand {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "id")
    private int id;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "brand_name")
    private String brandName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "short_code")
    private String shortCode;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "logo")
    private String logo;


    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getLogo() {
        return logo;
    }

}
