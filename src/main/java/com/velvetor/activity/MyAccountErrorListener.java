/*
 * Volley error listener for MyAccountActivity. On any error it shows a toast saying the account
 * info could not be fetched, then finishes the activity.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyAccountErrorListener implements Response.ErrorListener {
	
	final MyAccountActivity activity;
	
	MyAccountErrorListener(MyAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("获取账户信息失败");
		activity.finish();
	}
}
