/*
 * Volley error listener for LoginActivity that shows a "login failed" toast on any error and
 * leaves the screen open.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
	
	final LoginActivity activity;
	
	LoginErrorListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("登录失败");
	}
}
