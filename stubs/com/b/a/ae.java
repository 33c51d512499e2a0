package com.b.a;

import com.google.gson.JsonParseException;

/**
 * Stand-in for Gson's JsonSyntaxException (com.google.gson.JsonSyntaxException, which is final, so
 * this extends its parent JsonParseException).
 */
public class ae extends JsonParseException {

    public ae(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ae(Throwable cause) {
        super(cause);
    }
}
