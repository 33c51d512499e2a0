/*
 * PATCH request for Apache HttpClient, entity-enclosing so it can carry a body; the string
 * constructor parses the URI with URI.create.
 */
package com.velvetor.api;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class HttpPatch extends HttpEntityEnclosingRequestBase {

    public HttpPatch() {
        super();
    }

    public HttpPatch(final String uri) {
        super();
        setURI(URI.create(uri));
    }
    @Override
    public String getMethod() {
        return "PATCH";
    }
}
