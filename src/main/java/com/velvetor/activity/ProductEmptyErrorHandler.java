/*
 * Ignores failures. No toast, dialog change or refresh reset happens, so the product screen shows
 * no sign of the error.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 产品页 请求失败时不做处理
 */
class ProductEmptyErrorHandler implements Response.ErrorListener {

	final ProductInfoActivity activity;

	ProductEmptyErrorHandler(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

}
