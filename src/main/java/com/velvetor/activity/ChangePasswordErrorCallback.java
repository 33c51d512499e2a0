package com.velvetor.activity;

class ChangePasswordErrorCallback implements com.a.a.w {
    final ChangePasswordActivity activity;

    ChangePasswordErrorCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
    	if (activity.loadingDialog.isShowing())
    		activity.loadingDialog.dismiss();
        activity.showToast("密码修改失败");
    }
}
