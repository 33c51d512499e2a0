/*
 * Holds a notice's content and a des_date string from JSON; the date stays unparsed text, and
 * either field is null when its key is absent.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {
    @Expose(serialize = false)
    @SerializedName("des_date")
    private String desDate;

    @Expose(serialize = false)
    @SerializedName("content")
    private String content;

    public String getDesDate() {
        return desDate;
    }

    public String getContent() {
        return content;
    }
}
