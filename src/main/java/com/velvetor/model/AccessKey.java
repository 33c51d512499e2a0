package com.velvetor.model;

/**
 * Holds a single string; getKey returns null until the field is assigned.
 */
public class AccessKey {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "key")
    private String key;

    public String getKey() {
        return key;
    }

}
