package com.velvetor.adapter;

import com.android.volley.Response;
import com.velvetor.R;
import com.velvetor.model.TopicItem;
import com.velvetor.model.TopicList;
import com.velvetor.view.AreaPopup;

import java.util.ArrayList;

/**
 * Handles one level's area list: shows the next level, or finishes when none follows.
 */
class AreaSelectCallback implements Response.Listener<ArrayList<TopicList>> {
	final CityClickListener picker;
	final AreaPopup popup;

	AreaSelectCallback(CityClickListener picker, AreaPopup popup) {
		this.picker = picker;
		this.popup = popup;
	}

	@Override
	public void onResponse(ArrayList<TopicList> response) {
		ArrayList<TopicItem> items = response.get(0).getData();
		// The count is decremented first, and what remains picks the tag: 2 is first, 1 is second,
		// 0 is third.
		switch (--AreaPopup.popupCount) {
		case 0:
			picker.adapter.popupHolder.anchor.setTag(R.id.tag_third, picker.item);
			break;
		case 1:
			picker.adapter.popupHolder.anchor.setTag(R.id.tag_second, picker.item);
			break;
		case 2:
			picker.adapter.popupHolder.anchor.setTag(R.id.tag_first, picker.item);
			break;
		}
		// A null or empty list means this pick is the last level, so the label and area id are set
		// and every popup is closed. The label joins the titles of the levels above with this one.
		if (items == null || items.size() == 0) {
			picker.adapter.popupHolder.anchor.setText((AreaPopup.popupCount < 2 ? ((TopicItem)picker.adapter.popupHolder.anchor.getTag(R.id.tag_first)).getTitle() : "")
					+ (AreaPopup.popupCount < 1 ? ((TopicItem)picker.adapter.popupHolder.anchor.getTag(R.id.tag_second)).getTitle() : "") + picker.item.getTitle());
			picker.adapter.popupHolder.areaId = picker.item.getId();
			for (AreaPopup popup : picker.adapter.popupHolder.popups) {
				popup.dismiss();
			}
		} else {
			popup.updateList(items);
		}
	}
}
