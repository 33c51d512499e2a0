package com.velvetor.activity;

import java.util.Date;

class SortOrderReloadErrorHandler implements com.a.a.w {

	final SortOrderActivity activity;

	SortOrderReloadErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Shows the toast and stamps the refresh time; the products stay.
		activity.showToast("11");
		activity.listView.setRefreshTime(new Date());
	}

}
