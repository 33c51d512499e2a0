/*
 * Applies a reply to the cart clear request. The server's message is toasted in every case. Only
 * the success text sets every item's status to 0, zeroes the shared static total, redraws the
 * price and refreshes the adapter.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

class CartClearCallback implements Response.Listener<Object> {

	final ShoppingCarActivity activity;

	CartClearCallback(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		ResponseMessage message = (ResponseMessage) response;
		activity.showToast(message.getMessage());
		if (message.getMessage().equals("操作成功")) {
			for (int j = 0; j < activity.cartItems.size(); j++)
				activity.cartItems.get(j).setStatus(0);

			// The total is a static field that CartItemClickListener also changes, so it is reset
			// here to match all items now having status 0.
			ShoppingCarActivity.totalPrice = 0;
			ShoppingCarActivity.priceView.setText(String
					.format("￥ %.2f", ShoppingCarActivity.totalPrice));
			activity.cartAdapter.notifyDataSetChanged();
		}
	}

}
