/*
 * Shows a failure toast for a failed cart request. The cart list, item statuses and the shared
 * total are not touched.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingCarErrorHandler implements Response.ErrorListener {

	final ShoppingCarActivity activity;

	ShoppingCarErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("操作失败");
	}

}
