/*
 * On a tap of the quantity field, opens a number-pick dialog seeded with the item's current
 * quantity. The choice goes to QuantityPickCallback, which reaches the item and holder through
 * this listener.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.model.CartItem;
import com.velvetor.view.NumPickDialog;

class QuantityPickClickListener implements View.OnClickListener {
	final ShoppingCarAdapter adapter;
	final CartItem item;
	final CartItemHolder holder;

	QuantityPickClickListener(ShoppingCarAdapter adapter, CartItem item, CartItemHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		NumPickDialog dialog = new NumPickDialog(adapter.context, item.getQuantity(), new QuantityPickCallback(this));
		dialog.show();
	}
}
