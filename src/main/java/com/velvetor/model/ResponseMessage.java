/*
 * Holds a message string from a JSON response; it is null when the key is absent.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMessage {
    @Expose(serialize = false)
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
