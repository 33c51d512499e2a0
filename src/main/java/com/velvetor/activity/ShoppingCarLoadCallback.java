/*
 * Builds the cart screen from the loaded cart. The products of the first CartResponse become the
 * activity's cartItems, which back a new ShoppingCarAdapter on the list.
 */
package com.velvetor.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.velvetor.adapter.ShoppingCarAdapter;
import com.velvetor.model.CartResponse;

/**购物车获取成功后的回调
 *
 */
class ShoppingCarLoadCallback implements Response.Listener<ArrayList<CartResponse>> {

	final ShoppingCarActivity activity;

	ShoppingCarLoadCallback(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<CartResponse> response) {
		activity.cartItems = response.get(0).getCartProducts();
		activity.cartAdapter = new ShoppingCarAdapter(activity, activity.cartItems);
		activity.listView.setAdapter(activity.cartAdapter);
		// Shows the shared static total as it currently stands, with two decimals; for example, 0
		// appears as ￥ 0.00.
		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
		// The action view's click handler is set only here, after cartItems and cartAdapter have
		// been assigned.
		activity.actionView.setOnClickListener(activity);
	}

}
