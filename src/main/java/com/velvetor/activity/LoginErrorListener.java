package com.velvetor.activity;

/**
 * Every failure shows the same toast; the error itself is not inspected.
 */
class LoginErrorListener implements com.a.a.w {
	
	final LoginActivity activity;
	
	LoginErrorListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("登录失败");
	}
}
