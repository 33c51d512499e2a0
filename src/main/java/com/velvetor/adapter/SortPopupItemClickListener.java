package com.velvetor.adapter;

import android.view.Gravity;
import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.IdNameItem;
import com.velvetor.view.CategoryPopup;

class SortPopupItemClickListener implements View.OnClickListener {
	final SortPopupAdapter adapter;
	final IdNameItem item;

	SortPopupItemClickListener(SortPopupAdapter adapter, IdNameItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// another level follows: load it into the next popup and show that
		if (adapter.nextLevel != adapter.popup.popups.size()) {
			CategoryPopup popup = adapter.popup.popups.get(adapter.nextLevel);
			HptApplication.addToRequestQueue(ApiRequests.productTypes(item.getId(), new SortPopupSuccessCallback(this, popup), new SortPopupFailCallback(this)));
			// The popup is shown right away, and its list fills in when SortPopupSuccessCallback
			// runs.
			popup.showAtLocation(adapter.popup.anchor, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
		} else {
			// Last level: the sortId is set before dismissing, because the dismiss listener reads
			// it to decide on navigation.
			adapter.popup.sortId = item.getId();
			adapter.popup.anchor.setTag(item);
			for (CategoryPopup categoryPopup : adapter.popup.popups) {
				categoryPopup.dismiss();
			}
		}
	}
}
