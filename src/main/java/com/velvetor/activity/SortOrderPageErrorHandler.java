/*
 * When loading the next page fails, shows a fixed short toast and stops the load-more indicator.
 * The product list and pageNo stay as they were.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**加载下一页失败回调
 *
 */
class SortOrderPageErrorHandler implements Response.ErrorListener {

	final SortOrderActivity activity;

	SortOrderPageErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("11");
		activity.listView.stopLoadMore();
	}

}
