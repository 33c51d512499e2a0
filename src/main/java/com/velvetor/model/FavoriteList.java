/*
 * Wraps the collections array of a JSON response as a list of Favorite entries; the list is null
 * if the key is absent.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class FavoriteList {
    @Expose(serialize = false)
    @SerializedName("collections")
    private ArrayList<Favorite> collections;

    public ArrayList<Favorite> getCollections() {
        return collections;
    }

}
