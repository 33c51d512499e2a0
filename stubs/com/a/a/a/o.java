package com.a.a.a;

import android.content.Context;

import com.a.a.s;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Stand-in for Volley's toolbox.Volley (com.android.volley.toolbox.Volley).
 */
public class o {

    /** newRequestQueue(Context, HttpStack): a started queue whose network runs the app's stack. */
    public static s a(Context context, final k stack) {
        return new s(Volley.newRequestQueue(context, new HttpStack() {
            @Override
            public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
                    throws IOException, AuthFailureError {
                return stack.a((com.a.a.p<?>) request, additionalHeaders);
            }
        }));
    }
}
