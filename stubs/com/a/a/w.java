package com.a.a;

/**
 * Stand-in for Volley's Response.ErrorListener (onErrorResponse); p hands it every error as an ac.
 */
public interface w {

    void a(ac error);
}
