package com.velvetor.activity;

class FeedbackErrorCallback implements com.a.a.w {
    final FeedbackActivity activity;

    FeedbackErrorCallback(FeedbackActivity feedbackactivity) {
        this.activity = feedbackactivity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        activity.showToast("意见反馈失败");
    }
}
