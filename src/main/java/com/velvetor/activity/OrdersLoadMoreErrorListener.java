package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure only the load-more is stopped; page stays unchanged.
 */
class OrdersLoadMoreErrorListener implements Response.ErrorListener {
	
	final MyOrdersActivity activity;
	
	OrdersLoadMoreErrorListener(MyOrdersActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.ordersList.stopLoadMore();
	}
}
