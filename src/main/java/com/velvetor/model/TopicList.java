/*
 * Wraps a JSON data array as a list of TopicItem; the list is null if the key is missing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class TopicList {
    @Expose(serialize = false)
    @SerializedName("data")
    private ArrayList<TopicItem> data;

    public ArrayList<TopicItem> getData() {
        return data;
    }
}
