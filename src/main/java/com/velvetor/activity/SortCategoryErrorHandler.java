/*
 * Shows a toast saying the top-level categories failed to load. The category list keeps its
 * previous contents because nothing is cleared.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 分类获取失败的回调
 */
class SortCategoryErrorHandler implements Response.ErrorListener {

	final SortActivity activity;

	SortCategoryErrorHandler(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("1级分类获取错误");
	}

}
