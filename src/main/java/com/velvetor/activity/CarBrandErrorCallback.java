/*
 * Handles a failed brand list request for CarBrandActivity: it closes the loading dialog, then
 * shows a toast saying the brand list could not be fetched.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CarBrandErrorCallback implements Response.ErrorListener {
    final CarBrandActivity activity;

    CarBrandErrorCallback(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        activity.loadingDialog.dismiss();
        activity.showToast("品牌列表获取失败");
    }
}
