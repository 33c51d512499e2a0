package com.velvetor.activity;

import java.util.Date;

/**
 *活动界面 请求失败的回调
 */
class ActivityErrorHandler implements com.a.a.w {

	final ActivityActivity activity;

	ActivityErrorHandler(ActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("服务器错误");
		// The refresh time is stamped even though the request failed.
		activity.listView.setRefreshTime(new Date());
	}

}
