/*
 * Holds the key string read from a JSON response's key field; it has no setter, so the value comes
 * only from parsing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessKey {
    @Expose(serialize = false)
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

}
