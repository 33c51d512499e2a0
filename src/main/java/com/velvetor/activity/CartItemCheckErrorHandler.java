/*
 * Shows a failure toast when a cart item's check request fails. The item's status and the total
 * that the click listener already raised are not reverted.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartItemCheckErrorHandler implements Response.ErrorListener {

	final CartItemClickListener parent;

	CartItemCheckErrorHandler(CartItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		parent.activity.showToast("操作失败");
	}

}
