/*
 * When this request fails, only sets the list's refresh time to the current moment. No toast
 * appears, and the products, page number and filters stay unchanged.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

class SortOrderTimeErrorHandler implements Response.ErrorListener {

	final SortOrderActivity activity;

	SortOrderTimeErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.listView.setRefreshTime(new Date());
	}

}
