package com.b.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for Gson's JsonWriter (com.google.gson.stream.JsonWriter), which it wraps.
 */
public class d {

    private final JsonWriter out;

    public d(JsonWriter out) {
        this.out = out;
    }

    /** value(String) */
    public d b(String value) throws IOException {
        out.value(value);
        return this;
    }

    /** nullValue */
    public d f() throws IOException {
        out.nullValue();
        return this;
    }
}
