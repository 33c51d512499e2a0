package com.a.a;

import com.android.volley.VolleyLog;

/**
 * Stand-in for Volley's VolleyLog (com.android.volley.VolleyLog): b is its DEBUG flag, handed on
 * to VolleyLog.DEBUG whenever s queues a request.
 */
public class ad {

    public static boolean b = VolleyLog.DEBUG;
}
