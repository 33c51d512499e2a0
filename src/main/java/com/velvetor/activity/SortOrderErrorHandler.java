/*
 * When the product request fails, shows a fixed short toast and stops the list's load-more
 * indicator. pageNo and the products are left unchanged.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**商品获取失败后的回调
 *
 */
class SortOrderErrorHandler implements Response.ErrorListener {

	final SortOrderActivity activity;

	SortOrderErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("11");
		activity.listView.stopLoadMore();
	}

}
