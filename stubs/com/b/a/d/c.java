package com.b.a.d;

/**
 * Stand-in for Gson's JsonToken (com.google.gson.stream.JsonToken), constant for constant.
 */
public enum c {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
