/*
 * Receives the number chosen in the quantity dialog and sends it as the cart item's new quantity;
 * the success callback gets the same number to apply locally.
 */
package com.velvetor.adapter;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.view.OnNumberPickedListener;

class QuantityPickCallback implements OnNumberPickedListener {
	final QuantityPickClickListener click;

	QuantityPickCallback(QuantityPickClickListener click) {
		this.click = click;
	}

	@Override
	public void onNumberPicked(int newQuantity) {
		HptApplication.addToRequestQueue(ApiRequests.updateCartQuantity(click.item.getPrdId(), click.item.getCartId(), newQuantity, new SetQuantitySuccessCallback(this, newQuantity), new SetQuantityFailCallback(this)));
	}
}
