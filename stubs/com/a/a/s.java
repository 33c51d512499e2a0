package com.a.a;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;

/**
 * Stand-in for Volley's RequestQueue (com.android.volley.RequestQueue), which it wraps.
 */
public class s {

    private final RequestQueue queue;

    public s(RequestQueue queue) {
        this.queue = queue;
    }

    /** add; Volley's debug flag takes the value of ad.b here. */
    public <T> p<T> a(p<T> request) {
        VolleyLog.DEBUG = ad.b;
        queue.add(request);
        return request;
    }

    /** cancelAll(tag) */
    public void a(Object tag) {
        queue.cancelAll(tag);
    }
}
