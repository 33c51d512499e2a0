package com.velvetor.activity;

import java.util.Date;

/**排序界面 请求失败的回调
 *
 */
class SortOrderRefreshErrorHandler implements com.a.a.w {

	final SortOrderActivity activity;

	SortOrderRefreshErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Only the refresh time is stamped; the list content stays.
		activity.listView.setRefreshTime(new Date());
	}

}
