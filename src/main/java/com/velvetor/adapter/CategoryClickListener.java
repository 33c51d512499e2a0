package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.MainTabActivity;
import com.velvetor.activity.SortOrderActivity;

class CategoryClickListener implements View.OnClickListener {
	
	final HomeGridAdapter categoryAdapter;

	final int position;
	
	CategoryClickListener(HomeGridAdapter categoryAdapter, int position) {
		this.categoryAdapter = categoryAdapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		// Position 7 opens no list; it checks the sort radio on the main tab instead.
		if (position == 7) {
			MainTabActivity.sortRadio.setChecked(true);
		} else {
			// Other positions index sortIds, so they must be below its length. way 0 goes with
			// sort_id, while the homepage listener sends way 1 with search_words.
			categoryAdapter.context.startActivity(new Intent(categoryAdapter.context, SortOrderActivity.class)
					.putExtra("sort_id", categoryAdapter.sortIds[position])
					.putExtra("way", 0));
		}
	}
	
}
