package com.a.a;

import com.android.volley.NetworkResponse;

import java.util.Map;

/**
 * Stand-in for Volley's NetworkResponse (com.android.volley.NetworkResponse), with its data and
 * headers also under the names b and c.
 */
public class m extends NetworkResponse {

    /** data */
    public final byte[] b;
    /** headers */
    public final Map<String, String> c;

    public m(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
    }

    private m(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
        this.b = data;
        this.c = headers;
    }

    static m of(NetworkResponse response) {
        if (response instanceof m) {
            return (m) response;
        }
        return new m(response.statusCode, response.data, response.headers, response.notModified,
                response.networkTimeMs);
    }
}
