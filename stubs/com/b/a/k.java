package com.b.a;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Stand-in for Gson (com.google.gson.Gson), which it wraps.
 */
public class k {

    private final Gson gson;

    k(Gson gson) {
        this.gson = gson;
    }

    /** toJson */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** fromJson; a parse error is thrown as an ae. */
    public <T> T a(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (ae e) {
            throw e;
        } catch (JsonParseException e) {
            throw new ae(e);
        }
    }
}
