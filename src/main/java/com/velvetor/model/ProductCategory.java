/*
 * Describes a product category read from JSON: name, pyid and description, exposed through getters
 * only, with pyid defaulting to 0 when absent.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategory {
    @Expose(serialize = false)
    @SerializedName("name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("pyid")
    private int pyid;

    @Expose(serialize = false)
    @SerializedName("description")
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
