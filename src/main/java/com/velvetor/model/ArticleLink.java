package com.velvetor.model;

public class ArticleLink {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "path")
    private String path;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "link")
    private String link;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "title")
    private String title;

    /**
     * A field cannot be named abstract because it is a Java keyword, so the string "abstract" is
     * paired with summary.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "abstract")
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
