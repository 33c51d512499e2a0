/*
 * Handles a tap on a product row's add-to-cart control by queuing an add-to-cart request for that
 * product with quantity 1 and its type. The success and error listeners receive this listener so
 * they can reach the adapter's context for toasts.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CarProduct;

class AddToCartClickListener implements View.OnClickListener {

	final ProductListAdapter adapter;
	final CarProduct item;

	AddToCartClickListener(ProductListAdapter adapter, CarProduct item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		HptApplication.addToRequestQueue(
				ApiRequests.addToCart(item.getPid(), 1, item.getType(), new AddToCartSuccessListener(this), new AddToCartErrorListener(this)));
	}

}
