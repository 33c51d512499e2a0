package com.velvetor.model;

import java.util.ArrayList;

public class TopicList {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "data")
    private ArrayList<TopicItem> data;

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public ArrayList<TopicItem> getData() {
        return data;
    }
}
