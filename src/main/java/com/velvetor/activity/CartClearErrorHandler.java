/*
 * Shows a failure toast when the cart clear request fails. Item statuses, the shared total and the
 * list are left as they were.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartClearErrorHandler implements Response.ErrorListener {

	final ShoppingCarActivity activity;

	CartClearErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("操作失败");
	}

}
