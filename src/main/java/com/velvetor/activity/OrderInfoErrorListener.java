/*
 * Volley error listener for OrderInfoActivity that shows an "order fetch failed" toast on any
 * error and finishes the activity.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderInfoErrorListener implements Response.ErrorListener {
	
	final OrderInfoActivity activity;
	
	OrderInfoErrorListener(OrderInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("订单获取失败！");
		activity.finish();
	}
}
