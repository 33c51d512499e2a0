package com.velvetor.model;

/**
 * Holds one message string; getMessage returns null until it is assigned.
 */
public class ResponseMessage {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "message")
    private String message;

    public String getMessage() {
        return message;
    }
}
