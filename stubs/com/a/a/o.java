package com.a.a;

/**
 * Stand-in for Volley's ParseError (com.android.volley.ParseError): an ac built from the
 * exception that stopped the parse.
 */
public class o extends ac {

    public o(Throwable cause) {
        super(cause);
    }
}
