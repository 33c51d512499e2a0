package com.velvetor.adapter;

import android.content.Intent;
import android.widget.PopupWindow;

import com.velvetor.activity.SortOrderActivity;

class SortPopupDismissListener implements PopupWindow.OnDismissListener {
	final SortGroupClickListener click;

	SortPopupDismissListener(SortGroupClickListener click) {
		this.click = click;
	}

	@Override
	public void onDismiss() {
		// With sortId 0, nothing is opened. A nonzero sortId is sent as sort_id, with way set to
		// 0.
		if (click.adapter.popup.sortId != 0) {
			click.adapter.context.startActivity(new Intent(click.adapter.context, SortOrderActivity.class).putExtra("sort_id", click.adapter.popup.sortId).putExtra("way", 0));
		}
	}
}
