/*
 * Opens the category popups for one top-level item and starts loading that item's child types into
 * them.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.IdNameItem;

class SortGroupClickListener implements View.OnClickListener {
	final SortGroupAdapter adapter;
	final IdNameItem item;

	SortGroupClickListener(SortGroupAdapter adapter, IdNameItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View anchor) {
		// The popup is shown right after the request is queued, so it appears before the list
		// arrives; a failed request dismisses every popup again.
		HptApplication.addToRequestQueue(ApiRequests.productTypes(item.getId(), new SortListSuccessCallback(this), new SortListFailCallback(this)));
		adapter.popup.show();
		// Dismissing popup 1 checks the picked sortId and may open the results screen.
		adapter.popup.popups.get(1).setOnDismissListener(new SortPopupDismissListener(this));
	}
}
