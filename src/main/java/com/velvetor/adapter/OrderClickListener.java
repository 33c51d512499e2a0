/*
 * Opens the order detail screen for one order, passing its oid under the "oid" extra. It reaches a
 * Context through the OrderAdapter that created it.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.MyOrderDetailActivity;
import com.velvetor.model.Order;

class OrderClickListener implements View.OnClickListener {
	
	final Order order;

	final OrderAdapter adapter;
	
	OrderClickListener(OrderAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}
	
	@Override
	public void onClick(View view) {
		adapter.context.startActivity(new Intent(adapter.context, MyOrderDetailActivity.class)
				.putExtra("oid", order.getOid()));
	}
	
}
