package com.velvetor.model;

/**
 * Read-only; link and path both read null when unset.
 */
public class AdItem {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "link")
    private String link;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "path")
    private String path;

    public String getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

}
