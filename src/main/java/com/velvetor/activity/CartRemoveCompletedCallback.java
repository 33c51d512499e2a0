/*
 * Handles the reply to removing cart items. The message is toasted, and on the success text every
 * item with status 2 is dropped from cartItems before the adapter is refreshed.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

class CartRemoveCompletedCallback implements Response.Listener<Object> {

	final ShoppingCarActivity activity;

	CartRemoveCompletedCallback(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		ResponseMessage message = (ResponseMessage) response;
		activity.showToast(message.getMessage());
		if (message.getMessage().equals("操作成功")) {
			// 倒序遍历，删除时不会跳过相邻的条目
			for (int j = activity.cartItems.size() - 1; j >= 0; j--) {
				// Status 2 is the value CartItemCheckCallback and CartSelectAllCallback give a
				// selected item.
				if (activity.cartItems.get(j).getStatus() == 2) {
					activity.cartItems.remove(j);
				}
			}
			activity.cartAdapter.notifyDataSetChanged();
		}
	}

}
