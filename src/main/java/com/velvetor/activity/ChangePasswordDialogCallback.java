/*
 * Confirm handler of the password-changed dialog: it reaches the activity through the success
 * callback that built it and finishes that activity.
 */
package com.velvetor.activity;

import com.velvetor.view.OnConfirmListener;

class ChangePasswordDialogCallback implements OnConfirmListener {
    final ChangePasswordSuccessCallback listener;

    ChangePasswordDialogCallback(ChangePasswordSuccessCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
    	listener.activity.finish();
    }
}
