package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.Order;

import java.util.ArrayList;
import java.util.Date;

/**
 * Refresh replaces the orders and sets page to 2. When fewer than 20 arrive, load-more is also
 * turned off and the footer hidden.
 */
class OrdersRefreshCallback implements Response.Listener<ArrayList<Order>> {
	
	final MyOrdersActivity activity;
	
	OrdersRefreshCallback(MyOrdersActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<Order> response) {
		activity.page = 2;
		activity.orders.clear();
		activity.orders.addAll(response);
		activity.ordersAdapter.notifyDataSetChanged();
		if(response.size()<20){
			activity.ordersList.disablePullLoad();
			activity.ordersList.hideFooter();
		}
		activity.ordersList.stopRefresh(new Date());
	}
}
