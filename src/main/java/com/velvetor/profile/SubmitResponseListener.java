/*
 * Listener for a submit reply from GsonRequest; it reacts only when the runtime class is exactly
 * ResponseMessage, toasting its message.
 */
package com.velvetor.profile;

import android.content.Intent;

import com.android.volley.Response;
import com.velvetor.activity.CompleteInfoActivity;
import com.velvetor.model.ResponseMessage;

class SubmitResponseListener implements Response.Listener<Object> {
    final CompleteInfoFragment presenter;

    SubmitResponseListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onResponse(Object response) {
        ResponseMessage res;
        if (response.getClass().equals(ResponseMessage.class)) {
            res = (ResponseMessage) response;
            presenter.showToast(res.getMessage());
            // Any other message keeps this screen open; the success text launches the completion
            // activity first, using the fragment's activity, then pops or finishes.
            if (res.getMessage().equals("提交成功")) {
                presenter.startActivity(new Intent(presenter.getActivity(), CompleteInfoActivity.class));
                presenter.popBackStackOrFinish();
            }
        }
    }
}
