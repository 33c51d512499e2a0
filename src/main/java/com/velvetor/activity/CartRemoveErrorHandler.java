/*
 * Shows a failure toast when the cart remove request fails. No items are dropped and the list is
 * not refreshed.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartRemoveErrorHandler implements Response.ErrorListener {

	final ShoppingCarActivity activity;

	CartRemoveErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("操作失败");
	}

}
