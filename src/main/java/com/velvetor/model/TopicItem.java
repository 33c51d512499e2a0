package com.velvetor.model;

/**
 * Read-only; id reads 0 and title reads null when unset.
 */
public class TopicItem {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "id")
    private int id;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
