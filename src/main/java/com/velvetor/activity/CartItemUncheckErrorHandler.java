/*
 * Shows a failure toast when a cart item's uncheck request fails. The item's status and the total
 * that the click listener already lowered are not reverted.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartItemUncheckErrorHandler implements Response.ErrorListener {

	final CartItemClickListener parent;

	CartItemUncheckErrorHandler(CartItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		parent.activity.showToast("操作失败");
	}

}
