/*
 * When the cart fails to load, shows a failure toast and closes the cart screen, so it is not left
 * open without any items.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**获取购物车失败后的回调
 *
 */
class ShoppingCarLoadErrorHandler implements Response.ErrorListener {

	final ShoppingCarActivity activity;

	ShoppingCarLoadErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("购物车获取失败");
		activity.finish();
	}

}
