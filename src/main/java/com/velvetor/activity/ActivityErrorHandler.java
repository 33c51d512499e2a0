/*
 * Handles a failed request from the activity screen: it shows a server-error toast and sets the
 * list's refresh time to the current moment.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

/**
 *活动界面 请求失败的回调
 */
class ActivityErrorHandler implements Response.ErrorListener {

	final ActivityActivity activity;

	ActivityErrorHandler(ActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("服务器错误");
		activity.listView.setRefreshTime(new Date());
	}

}
