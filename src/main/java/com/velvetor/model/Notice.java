package com.velvetor.model;

/**
 * No setters; both getters return null until the fields are assigned.
 */
public class Notice {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "des_date")
    private String desDate;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "content")
    private String content;

    public String getDesDate() {
        return desDate;
    }

    public String getContent() {
        return content;
    }
}
