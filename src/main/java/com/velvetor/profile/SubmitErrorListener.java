/*
 * On any Volley error from submitting, shows the fragment's submission-failed toast; the error
 * object itself is never inspected.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorListener implements Response.ErrorListener {
    final CompleteInfoFragment presenter;

    SubmitErrorListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.showToast("提交失败");
    }
}
