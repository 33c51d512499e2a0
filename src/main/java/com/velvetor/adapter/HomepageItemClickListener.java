/*
 * Opens a screen chosen by the ad item's link. Web links open a detail screen with the URL, and
 * any other text opens a search with the link as the search words.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.ActivityDetailActivity;
import com.velvetor.activity.SortOrderActivity;
import com.velvetor.model.AdItem;

class HomepageItemClickListener implements View.OnClickListener {
	
	final HomepageAdapter adapter;
	
	final AdItem item;
	
	HomepageItemClickListener(HomepageAdapter adapter, AdItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (item.getLink().startsWith("http")) {
			adapter.context.startActivity(new Intent(adapter.context, ActivityDetailActivity.class)
					.putExtra("url", item.getLink()));						
		} else {
			adapter.context.startActivity(new Intent(adapter.context, SortOrderActivity.class)
					.putExtra("search_words", item.getLink())
					.putExtra("way", 1));
		}
	}

}
