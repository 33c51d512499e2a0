/*
 * Represents a brand record parsed from JSON: a numeric id plus name, short code and logo strings,
 * all read-only after parsing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {
    /**
     * id is a primitive int, so a response without the id key leaves it at 0 rather than null.
     */
    @Expose(serialize = false)
    @SerializedName("id")
    private int id;

    @Expose(serialize = false)
    @SerializedName("brand_name")
    private String brandName;

    @Expose(serialize = false)
    @SerializedName("short_code")
    private String shortCode;

    @Expose(serialize = false)
    @SerializedName("logo")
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
