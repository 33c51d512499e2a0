/*
 * Error listener for loading a deeper category level; the popup that was already shown keeps its
 * previous list.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SortPopupFailCallback implements Response.ErrorListener {
	final SortPopupItemClickListener click;

	SortPopupFailCallback(SortPopupItemClickListener click) {
		this.click = click;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
