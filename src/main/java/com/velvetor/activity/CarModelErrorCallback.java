/*
 * Failure path of the displacement list request: it shows a toast that the list could not be
 * fetched and leaves the spinner untouched.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CarModelErrorCallback implements Response.ErrorListener {
    final CarModelActivity activity;

    CarModelErrorCallback(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        activity.showToast("排量列表获取失败");
    }
}
