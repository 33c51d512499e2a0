package com.velvetor.activity;

import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

class FeedbackSuccessCallback implements com.a.a.x<ArrayList<ResponseMessage>> {
    final FeedbackActivity activity;

    FeedbackSuccessCallback(FeedbackActivity feedbackactivity) {
        this.activity = feedbackactivity;
    }

    @Override
    public void a(ArrayList arraylist) {
    	activity.showToast("意见反馈成功");
        activity.finish();
    }
}
