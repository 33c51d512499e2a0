/*
 * Ignores a failed search-data request. No message is shown, and the history list keeps whatever
 * adapter it already had.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 *搜索数据获取失败的回调
 */
class SearchErrorHandler implements Response.ErrorListener {

	final SearchActivity activity;

	SearchErrorHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {}

}
