/*
 * DELETE request built on Apache's entity-enclosing base so a body can be attached; URI.create
 * rejects malformed strings with IllegalArgumentException.
 */
package com.velvetor.api;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public class HttpDelete extends HttpEntityEnclosingRequestBase {

    @Override
    public String getMethod() {
        return "DELETE";
    }

    public HttpDelete(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    public HttpDelete() {
        super();
    }

}
