/*
 * Failure path of the feedback request: it shows a toast that sending failed and leaves the
 * activity open, whereas the success path finishes it.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FeedbackErrorCallback implements Response.ErrorListener {
    final FeedbackActivity activity;

    FeedbackErrorCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        activity.showToast("意见反馈失败");
    }
}
