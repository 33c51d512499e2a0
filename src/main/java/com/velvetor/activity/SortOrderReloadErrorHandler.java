/*
 * After a failed reload, shows a fixed short toast and sets the list's refresh time to the current
 * moment. The products, pageNo and filters are left as they were.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

class SortOrderReloadErrorHandler implements Response.ErrorListener {

	final SortOrderActivity activity;

	SortOrderReloadErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast("11");
		activity.listView.setRefreshTime(new Date());
	}

}
