package com.velvetor.activity;

/**
 * Without account data the screen closes right after the toast.
 */
class MyAccountErrorListener implements com.a.a.w {
	
	final MyAccountActivity activity;
	
	MyAccountErrorListener(MyAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("获取账户信息失败");
		activity.finish();
	}
}
