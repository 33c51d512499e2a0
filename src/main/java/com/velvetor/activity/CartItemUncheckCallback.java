/*
 * Confirms that one cart item is unchecked. The reply message is toasted, and only on the success
 * text does the item at position - 1 get status 0.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

class CartItemUncheckCallback implements Response.Listener<Object> {

	final CartItemClickListener parent;
	/**
	 * This is the list-view position of the tapped row. The cartItems index is one less, so
	 * position 2 reads index 1.
	 */
	final int position;

	CartItemUncheckCallback(CartItemClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onResponse(Object response) {
		ResponseMessage message = (ResponseMessage) response;
		parent.activity.showToast(message.getMessage());
		if (message.getMessage().equals("操作成功"))
			parent.activity.cartItems.get(position - 1).setStatus(0);
	}

}
