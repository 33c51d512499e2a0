/*
 * On a successful password change, closes the loading dialog and shows a success dialog.
 * Confirming that dialog finishes the activity through ChangePasswordDialogCallback, and the
 * response list itself is never read.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;
import com.velvetor.view.ChangePasswordSuccessDialog;

import java.util.ArrayList;

class ChangePasswordSuccessCallback implements Response.Listener<ArrayList<ResponseMessage>> {
    final ChangePasswordActivity activity;

    ChangePasswordSuccessCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList arraylist) {
    	if (activity.loadingDialog.isShowing()) {
    		activity.loadingDialog.dismiss();
        }

        (new ChangePasswordSuccessDialog(activity, new ChangePasswordDialogCallback(this))).show();
    }
}
