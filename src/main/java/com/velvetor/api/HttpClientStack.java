/*
 * Volley HttpStack that runs requests through an Apache HttpClient. performRequest asks
 * createRequest for a method-specific request object, layers on headers, gives subclasses a last
 * hook in prepareRequest, sets timeouts and executes it. Bodies come from the Volley request, and
 * DELETE and PATCH use this package's entity-enclosing classes so they can carry a body too.
 */
package com.velvetor.api;

import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpClientStack implements HttpStack {
    /**
     * Supplied by the caller and used for every request; this class never configures or closes it.
     */
    protected final HttpClient httpClient;

    public HttpClientStack(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Adds the given headers to the request.
     * @param httpRequest Request to add headers to.
     */
    private static void addHeaders(HttpUriRequest httpRequest, Map<String, String> headers) {
        // setHeader replaces any header already present under that name instead of adding a second
        // one.
        for (String key : headers.keySet()) {
            httpRequest.setHeader(key, headers.get(key));
        }
    }

    public HttpResponse performRequest(Request<?> request, Map<String, String> headers) throws IOException, com.android.volley.AuthFailureError {
        HttpUriRequest httpRequest = createRequest(request, headers);
        addHeaders(httpRequest, headers);
        // Request headers are applied after the caller's map so they win on name clashes; for
        // GsonRequest their Content-Type replaces the one taken from getBodyContentType in
        // createRequest.
        addHeaders(httpRequest, request.getHeaders());
        prepareRequest(httpRequest);
        HttpParams httpParams = httpRequest.getParams();
        int timeoutMs = request.getTimeoutMs();
        // Connect timeout is fixed at 5000 ms; the read timeout follows the request's retry
        // policy, so it grows on each retry.
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutMs);
        return httpClient.execute(httpRequest);
    }

    static HttpUriRequest createRequest(Request<?> request, Map<String, String> headers) throws com.android.volley.AuthFailureError {
        HttpUriRequest httpRequest;
        switch (request.getMethod()) {
            // Legacy method: a non-null getPostBody makes this a POST with getPostBodyContentType,
            // otherwise a GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    HttpPost postRequest = new HttpPost(request.getUrl());
                    postRequest.addHeader("Content-Type", request.getPostBodyContentType());
                    HttpEntity entity;
                    entity = new ByteArrayEntity(postBody);
                    postRequest.setEntity(entity);
                    httpRequest = postRequest;
                } else {
                    httpRequest = new HttpGet(request.getUrl());
                }
                break;
            case Request.Method.GET:
                // GET, HEAD, OPTIONS and TRACE are sent without a body even if the request defines
                // one.
                httpRequest = new HttpGet(request.getUrl());
                break;
            case Request.Method.POST:
                HttpPost httpPost = new HttpPost(request.getUrl());
                httpPost.addHeader("Content-Type", request.getBodyContentType());
                setEntityBody(httpPost, request);
                httpRequest = httpPost;
                break;
            case Request.Method.PUT:
                HttpPut httpPut = new HttpPut(request.getUrl());
                httpPut.addHeader("Content-Type", request.getBodyContentType());
                setEntityBody(httpPut, request);
                httpRequest = httpPut;
                break;
            case Request.Method.DELETE:
                // HttpDelete here is this package's class, which extends the entity-enclosing
                // base, so setEntityBody can attach a body.
                HttpDelete delete = new HttpDelete(request.getUrl());
                delete.addHeader("Content-Type", request.getBodyContentType());
                setEntityBody(delete, request);
                httpRequest = delete;
                break;
            case Request.Method.HEAD:
                httpRequest = new HttpHead(request.getUrl());
                break;
            case Request.Method.OPTIONS:
                httpRequest = new HttpOptions(request.getUrl());
                break;
            case Request.Method.TRACE:
                httpRequest = new HttpTrace(request.getUrl());
                break;
            case Request.Method.PATCH:
                // HttpPatch likewise comes from this package and can carry a body.
                HttpPatch httpPatch = new HttpPatch(request.getUrl());
                httpPatch.addHeader("Content-Type", request.getBodyContentType());
                setEntityBody(httpPatch, request);
                httpRequest = httpPatch;
                break;
            default:
                // Any method code not listed fails before anything is sent.
                throw new IllegalStateException("Unknown request method.");
        }
        return httpRequest;
    }

    private static void setEntityBody(HttpEntityEnclosingRequestBase httpRequest,
                                      Request<?> request) throws com.android.volley.AuthFailureError {
        byte[] body = request.getBody();
        // A null body leaves the request without an entity, yet the Content-Type header added by
        // the caller stays.
        if (body != null) {
            HttpEntity entity;
            entity = new ByteArrayEntity(body);
            httpRequest.setEntity(entity);
        }
    }

    /** Called before the request is executed using the underlying HTTP stack. */
    protected void prepareRequest(HttpUriRequest request) {}
}
