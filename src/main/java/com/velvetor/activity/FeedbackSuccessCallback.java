/*
 * After feedback is sent successfully, shows a success toast and finishes FeedbackActivity,
 * without reading the response content.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

class FeedbackSuccessCallback implements Response.Listener<ArrayList<ResponseMessage>> {
    final FeedbackActivity activity;

    FeedbackSuccessCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList arraylist) {
    	activity.showToast("意见反馈成功");
        activity.finish();
    }
}
