/*
 * Fills the popup chosen by the click with the child types returned for the tapped item; that
 * popup was already shown when the request was queued.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.velvetor.model.IdNameItem;
import com.velvetor.view.CategoryPopup;

import java.util.ArrayList;

class SortPopupSuccessCallback implements Response.Listener<ArrayList<IdNameItem>> {
	final SortPopupItemClickListener click;
	final CategoryPopup popup;

	SortPopupSuccessCallback(SortPopupItemClickListener click, CategoryPopup popup) {
		this.click = click;
		this.popup = popup;
	}

	@Override
	public void onResponse(ArrayList<IdNameItem> response) {
		popup.updateList(response);
	}
}
