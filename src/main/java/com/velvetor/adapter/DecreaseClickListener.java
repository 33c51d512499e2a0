/*
 * Minus-button handler for one cart row: it asks the server to lower the item's quantity by one
 * and leaves the local change to the success callback.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CartItem;

class DecreaseClickListener implements View.OnClickListener {
	final ShoppingCarAdapter adapter;
	final CartItem item;
	final CartItemHolder holder;

	DecreaseClickListener(ShoppingCarAdapter adapter, CartItem item, CartItemHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// At quantity 1 or below the click sends nothing, so this button does not take an item
		// under 1.
		if (item.getQuantity() > 1) {
			// The item changes only on success, so two quick taps from 3 both send 2.
			HptApplication.addToRequestQueue(ApiRequests.updateCartQuantity(item.getPrdId(), item.getCartId(), item.getQuantity() - 1, new DecreaseSuccessCallback(this, item.getQuantity() - 1), new DecreaseFailCallback(this)));
		}
	}
}
