package com.velvetor.activity;

import com.velvetor.view.OnConfirmListener;

class ChangePasswordDialogCallback implements OnConfirmListener {
    final ChangePasswordSuccessCallback listener;

    ChangePasswordDialogCallback(ChangePasswordSuccessCallback listenr) {
        listener = listenr;
    }

    @Override
    public void onConfirm() {
    	listener.activity.finish();
    }
}
