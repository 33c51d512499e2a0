/*
 * Replaces the sort screen's category items in place by clearing the list and then adding the new
 * items. The existing adapter is then told to redraw rather than being rebuilt.
 */
package com.velvetor.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.velvetor.model.IdNameItem;

/**
 *分类获取成功的回调
 *
 */
class SortCategoryCallback implements Response.Listener<ArrayList<IdNameItem>> {

	final SortActivity activity;

	SortCategoryCallback(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<IdNameItem> items) {
		activity.items.clear();
		activity.items.addAll(items);
		activity.adapter.notifyDataSetChanged();
	}

}
