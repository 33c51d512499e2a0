package com.a.a;

/**
 * Stand-in for Volley's Response.Listener (onResponse); the app's requests call it themselves.
 */
public interface x<T> {

    void a(T response);
}
