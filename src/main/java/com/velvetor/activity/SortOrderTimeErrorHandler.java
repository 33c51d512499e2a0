package com.velvetor.activity;

import java.util.Date;

class SortOrderTimeErrorHandler implements com.a.a.w {

	final SortOrderActivity activity;

	SortOrderTimeErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Failure only updates the refresh time; no message is shown.
		activity.listView.setRefreshTime(new Date());
	}

}
