package com.a.a.a;

import com.a.a.p;
import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Stand-in for Volley's toolbox.HttpStack (performRequest); o hands it on to Volley.
 */
public interface k {

    HttpResponse a(p<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError;
}
