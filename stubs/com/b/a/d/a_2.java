package com.b.a.d;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Gson's JsonReader (com.google.gson.stream.JsonReader), which it wraps.
 */
public class a_2 {

    private final JsonReader in;

    public a_2(JsonReader in) {
        this.in = in;
    }

    /** peek */
    public c f() throws IOException {
        return c.valueOf(in.peek().name());
    }

    /** nextNull */
    public void j() throws IOException {
        in.nextNull();
    }

    /** nextString */
    public String h() throws IOException {
        return in.nextString();
    }
}
