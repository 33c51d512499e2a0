package com.a.a;

import com.android.volley.VolleyError;

/**
 * Stand-in for Volley's VolleyError (com.android.volley.VolleyError). Errors that Volley raises
 * itself (time-outs, no connection, server errors) reach the app wrapped in an ac, with the same
 * network response and the original error as the cause.
 */
public class ac extends VolleyError {

    public ac(m response) {
        super(response);
    }

    ac(Throwable cause) {
        super(cause);
    }

    private ac(VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }

    static ac of(VolleyError error) {
        if (error instanceof ac) {
            return (ac) error;
        }
        return new ac(error);
    }
}
