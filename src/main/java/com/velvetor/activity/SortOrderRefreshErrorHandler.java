/*
 * After a failed refresh, only sets the list's refresh time to the current moment. No toast is
 * shown, and the products, page number and filters are kept.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

/**排序界面 请求失败的回调
 *
 */
class SortOrderRefreshErrorHandler implements Response.ErrorListener {

	final SortOrderActivity activity;

	SortOrderRefreshErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.listView.setRefreshTime(new Date());
	}

}
