/*
 * Handles the reply to the select-all request. The message is toasted in every case, and only on
 * the success text is every cart item given status 2 and the list refreshed.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

class CartSelectAllCallback implements Response.Listener<Object> {

	final ShoppingCarActivity activity;

	CartSelectAllCallback(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		ResponseMessage message = (ResponseMessage) response;
		activity.showToast(message.getMessage());
		if (message.getMessage().equals("操作成功")) {
			for (int j = 0; j < activity.cartItems.size(); j++)
				activity.cartItems.get(j).setStatus(2);

			// This line only redisplays the shared static total. This callback does not change its
			// value.
			ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
			activity.cartAdapter.notifyDataSetChanged();
		}
	}

}
