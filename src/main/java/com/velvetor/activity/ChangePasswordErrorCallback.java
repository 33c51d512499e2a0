/*
 * On a failed password change, closes the loading dialog if it is still up and shows a toast that
 * the change failed.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChangePasswordErrorCallback implements Response.ErrorListener {
    final ChangePasswordActivity activity;

    ChangePasswordErrorCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
    	// The isShowing check keeps dismiss from being called on a dialog that is already closed.
    	if (activity.loadingDialog.isShowing())
    		activity.loadingDialog.dismiss();
        activity.showToast("密码修改失败");
    }
}
