/*
 * Volley success listener for MyOrderDetailActivity that stores the first OrderDetail and appends
 * its order lines and getOrderStoLogs entries to the two lists. It refreshes both adapters and
 * then calls showOrderDetail.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.OrderDetail;

import java.util.ArrayList;

class OrderDetailCallback implements Response.Listener<ArrayList<OrderDetail>> {
	
	final MyOrderDetailActivity activity;
	
	OrderDetailCallback(MyOrderDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<OrderDetail> response) {
		activity.orderDetail = response.get(0);
		// Items are appended, not replaced, so each response adds to what the lists already hold.
		activity.orderItems.addAll(activity.orderDetail.getOrderLines());
		activity.orderLinesAdapter.notifyDataSetChanged();
		activity.deliverItems.addAll(activity.orderDetail.getOrderStoLogs());
		activity.deliverAdapter.notifyDataSetChanged();
		activity.showOrderDetail();
	}
}
