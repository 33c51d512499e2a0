/*
 * Advances the area picker on a tap. If nextLevel differs from the popup count, it queues a
 * request for the child areas of the tapped id and shows the popup at index nextLevel;
 * AreaSelectCallback receives that list. Otherwise the tap is on the last level: it records the
 * area id and item on the anchor, writes the three titles into it, and closes every popup. For
 * example, with three popups, a level whose nextLevel is 3 is the last one.
 */
package com.velvetor.adapter;

import android.view.Gravity;
import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.TopicItem;
import com.velvetor.view.AreaPopup;

class CityClickListener implements View.OnClickListener {

	final CityAdapter adapter;
	final TopicItem item;

	CityClickListener(CityAdapter adapter, TopicItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		int parentAreaId = item.getId();

		// 点击不是city
		if(adapter.nextLevel != adapter.popupHolder.popups.size()) {
			// 显示子区域
			final AreaPopup childPopup = adapter.popupHolder.popups.get(adapter.nextLevel);

			HptApplication.addToRequestQueue(
					ApiRequests.areas(parentAreaId, new AreaSelectCallback(this, childPopup), new AreaListErrorCallback(this)));
			// The child popup is shown right after the request is queued, without waiting for the
			// response.
			childPopup.showAtLocation(adapter.popupHolder.anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		else { // 如果是city 直接添加到select
			adapter.popupHolder.areaId = item.getId();
			adapter.popupHolder.anchor.setTag(R.id.tag_third, item);
			// The anchor's first and second tags must already hold TopicItems; otherwise the casts
			// or getTitle calls here throw. The text is the three titles joined with no separator.
			adapter.popupHolder.anchor.setText(
					((TopicItem) adapter.popupHolder.anchor.getTag(R.id.tag_first)).getTitle() +
					((TopicItem) adapter.popupHolder.anchor.getTag(R.id.tag_second)).getTitle() +
					item.getTitle());

			// hide all popups
			for(AreaPopup popup : adapter.popupHolder.popups) {
				popup.dismiss();
			}
		}
	}
}
