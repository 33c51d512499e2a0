/*
 * Puts the loaded child types into the controller's list, filling the popup that
 * SortGroupClickListener showed before the reply arrived.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.velvetor.model.IdNameItem;

import java.util.ArrayList;

class SortListSuccessCallback implements Response.Listener<ArrayList<IdNameItem>> {
	final SortGroupClickListener click;

	SortListSuccessCallback(SortGroupClickListener click) {
		this.click = click;
	}

	@Override
	public void onResponse(ArrayList<IdNameItem> response) {
		click.adapter.popup.updateList(response);
	}
}
