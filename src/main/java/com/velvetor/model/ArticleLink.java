/*
 * Holds an article's path, link, title and summary as read from JSON. It has getters only, so
 * every value comes solely from parsing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleLink {
    @Expose(serialize = false)
    @SerializedName("path")
    private String path;

    @Expose(serialize = false)
    @SerializedName("link")
    private String link;

    @Expose(serialize = false)
    @SerializedName("title")
    private String title;

    @Expose(serialize = false)
    @SerializedName("abstract")
    private String summary;

    public String getPath() {
        return path;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }
}
