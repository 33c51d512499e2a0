/*
 * Error listener for the car type request whose handler takes no action on a failed request, so
 * nothing is shown to the user.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CarTypeErrorCallback implements Response.ErrorListener {
    final CarTypeActivity activity;

    CarTypeErrorCallback(CarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
    }
}
