/*
 * Plus-button handler for one cart row: it asks the server for the item's quantity plus one, and
 * no upper bound is checked here.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CartItem;

class IncreaseClickListener implements View.OnClickListener {
	final ShoppingCarAdapter adapter;
	final CartItem item;
	final CartItemHolder holder;

	IncreaseClickListener(ShoppingCarAdapter adapter, CartItem item, CartItemHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The item changes only in the success callback, so two taps before a reply both send the
		// same quantity, e.g. 4 from 3.
		HptApplication.addToRequestQueue(ApiRequests.updateCartQuantity(item.getPrdId(), item.getCartId(), item.getQuantity() + 1, new IncreaseSuccessCallback(this, item.getQuantity() + 1), new IncreaseFailCallback(this)));
	}
}
