/*
 * Carries one ad entry's link and path strings parsed from JSON; HomeData holds a list of these
 * under its ads key.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdItem {
    @Expose(serialize = false)
    @SerializedName("link")
    private String link;

    @Expose(serialize = false)
    @SerializedName("path")
    private String path;

    public String getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

}
