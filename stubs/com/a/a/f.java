package com.a.a;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stand-in for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy).
 */
public class f extends DefaultRetryPolicy {

    public f(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
