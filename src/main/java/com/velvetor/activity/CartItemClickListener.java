/*
 * Handles a tap on a cart row. It toggles the row's checkbox, sends a check (status 2) or uncheck
 * (status 0) request, and changes the shared static total at once instead of waiting for the
 * reply. The callbacks it creates set only the item's status, and only on success.
 */
package com.velvetor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.velvetor.adapter.CartItemHolder;
import com.velvetor.api.ApiRequests;

//点击条目时切换选中状态并更新总价

class CartItemClickListener implements AdapterView.OnItemClickListener {

	final ShoppingCarActivity activity;

	CartItemClickListener(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {

		CartItemHolder holder = (CartItemHolder) view.getTag();
		holder.checkBox.toggle();
		// Rows are offset by one from cartItems, so position 3 reads index 2. The cart id is
		// converted to a string for the request.
		String cid = "" + activity.cartItems.get(position - 1).getCartId();

		if (holder.checkBox.isChecked()) {
			activity.addRequest(ApiRequests.setCartItemChecked(cid, 2, new CartItemCheckCallback(CartItemClickListener.this, position), new CartItemCheckErrorHandler(CartItemClickListener.this)));
			// Example: a total of 10.00 plus an item amount of 5.50 gives 15.50, which is shown as
			// ￥ 15.50.
			ShoppingCarActivity.totalPrice += activity.cartItems.get(position - 1).getAmount();
		}

		else {
			activity.addRequest(ApiRequests.setCartItemChecked(cid, 0, new CartItemUncheckCallback(CartItemClickListener.this, position), new CartItemUncheckErrorHandler(CartItemClickListener.this)));
			ShoppingCarActivity.totalPrice -= activity.cartItems.get(position - 1).getAmount();
		}
		// Any change to a single item clears the select-all box if it was set.
		if (activity.selectAllView.isChecked())
			activity.selectAllView.toggle();

		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));

	}
}
