package com.velvetor.model;

import java.util.ArrayList;

public class FavoriteList {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "collections")
    private ArrayList<Favorite> collections;

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public ArrayList<Favorite> getCollections() {
        return collections;
    }

}
