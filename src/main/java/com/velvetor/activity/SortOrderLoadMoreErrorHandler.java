/*
 * When a pull-up load fails, shows a fixed short toast and stops the load-more indicator. pageNo
 * is left unchanged, unlike on the success path.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**上拉加载更多失败回调
 *
 */
class SortOrderLoadMoreErrorHandler implements Response.ErrorListener {

	final SortOrderActivity activity;

	SortOrderLoadMoreErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("11");
		activity.listView.stopLoadMore();
	}

}
