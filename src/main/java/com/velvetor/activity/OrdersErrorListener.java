/*
 * Volley error listener for MyOrdersActivity that shows an "order fetch failed" toast. It does not
 * touch ordersList, so a running refresh or load-more is not stopped here.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrdersErrorListener implements Response.ErrorListener {
	
	final MyOrdersActivity activity;
	
	OrdersErrorListener(MyOrdersActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("订单获取失败");
	}
}
