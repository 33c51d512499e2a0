package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.Order;

import java.util.ArrayList;

/**
 * Each load-more appends and adds 1 to page. Under 20 rows also turns load-more off and hides the footer.
 */
class OrdersLoadMoreCallback implements Response.Listener<ArrayList<Order>> {
	
	final MyOrdersActivity activity;
	
	OrdersLoadMoreCallback(MyOrdersActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<Order> response) {
		activity.page +=1;
		activity.orders.addAll(response);
		activity.ordersAdapter.notifyDataSetChanged();
		if(response.size()<20){
			activity.ordersList.disablePullLoad();
			activity.ordersList.hideFooter();
		}
		activity.ordersList.stopLoadMore();
	}
}
