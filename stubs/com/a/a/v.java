package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Response;

/**
 * Stand-in for Volley's Response (com.android.volley.Response), which it wraps.
 */
public class v<T> {

    final Response<T> response;

    private v(Response<T> response) {
        this.response = response;
    }

    /** success */
    public static <T> v<T> a(T result, Cache.Entry cacheEntry) {
        return new v<T>(Response.success(result, cacheEntry));
    }

    /** error */
    public static <T> v<T> a(ac error) {
        return new v<T>(Response.<T>error(error));
    }
}
