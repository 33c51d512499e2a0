package com.a.a;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Stand-in for Volley's Request (com.android.volley.Request): the app's requests name it com.a.a.p
 * and override i(), q(), a(m), b(T) and a(ac), which Volley reaches here as getHeaders, getBody,
 * parseNetworkResponse, deliverResponse and parseNetworkError.
 */
public abstract class p<T> extends Request<T> {

    public p(int method, String url, final w errorListener) {
        super(method, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(ac.of(error));
            }
        });
    }

    /** setTag */
    public p<?> a(Object tag) {
        setTag(tag);
        return this;
    }

    /** setRetryPolicy */
    public p<?> a(f retryPolicy) {
        setRetryPolicy(retryPolicy);
        return this;
    }

    /** getMethod */
    public int a() {
        return getMethod();
    }

    /** getUrl */
    public String d() {
        return getUrl();
    }

    /** getHeaders */
    public Map<String, String> i() throws AuthFailureError {
        return super.getHeaders();
    }

    /** getBody */
    public byte[] q() throws AuthFailureError {
        return super.getBody();
    }

    /** getPostBody */
    public byte[] m() throws AuthFailureError {
        return getPostBody();
    }

    /** getPostBodyContentType */
    public String l() {
        return getPostBodyContentType();
    }

    /** getBodyContentType */
    public String p() {
        return getBodyContentType();
    }

    /** getTimeoutMs */
    public int t() {
        return getTimeoutMs();
    }

    /** parseNetworkResponse */
    protected abstract v<T> a(m response);

    /** deliverResponse */
    protected abstract void b(T response);

    /** parseNetworkError: like Volley's, it gives the error back as it is. */
    protected ac a(ac error) {
        return error;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return i();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return q();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return a(m.of(response)).response;
    }

    @Override
    protected void deliverResponse(T response) {
        b(response);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        return a(ac.of(error));
    }
}
