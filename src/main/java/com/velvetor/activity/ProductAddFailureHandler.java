/*
 * Shows an add-failed toast when the add request from the product screen fails. Nothing else on
 * the screen changes.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductAddFailureHandler implements Response.ErrorListener {

	final ProductInfoActivity activity;

	ProductAddFailureHandler(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("添加失败");
	}

}
