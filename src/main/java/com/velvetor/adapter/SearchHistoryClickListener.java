/*
 * Starts SortOrderActivity for the tapped history key, passing the key as "search_words" and the
 * integer 1 as "way", from the history adapter's context.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.SortOrderActivity;
import com.velvetor.model.AccessKey;

class SearchHistoryClickListener implements View.OnClickListener {
	final SearchHistoryAdapter adapter;
	final AccessKey item;

	SearchHistoryClickListener(
			SearchHistoryAdapter adapter,
			AccessKey item) {
		this.adapter=adapter;
		this.item=item;
	}

	@Override
	public void onClick(View v) {
		adapter.context.startActivity(new Intent(adapter.context,SortOrderActivity.class)
		.putExtra("search_words", item.getKey())
		.putExtra("way", 1));
	}

}
