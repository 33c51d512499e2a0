/*
 * Volley error listener for MyOrderDetailActivity that ignores every error, showing nothing and
 * changing no state.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderDetailErrorListener implements Response.ErrorListener {
	
	final MyOrderDetailActivity activity;
	
	OrderDetailErrorListener(MyOrderDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
