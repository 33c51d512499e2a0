/*
 * Closes all category popups when loading the child types fails, so no empty popup stays open.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SortListFailCallback implements Response.ErrorListener {
	final SortGroupClickListener click;

	SortListFailCallback(SortGroupClickListener click) {
		this.click = click;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		click.adapter.popup.dismissAll();
	}
}
