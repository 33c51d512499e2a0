/*
 * Click handler for one ArticleLink row of ActivityListAdapter. It opens a screen through the
 * adapter's context and passes the link text as an intent extra; the link text alone decides which
 * screen is opened.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.ActivityDetailActivity;
import com.velvetor.activity.SortOrderActivity;
import com.velvetor.model.ArticleLink;

class ArticleLinkClickListener implements View.OnClickListener {
	final ActivityListAdapter adapter;
	final ArticleLink item;

	ArticleLinkClickListener(ActivityListAdapter adapter, ArticleLink item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Links starting with "http" open in ActivityDetailActivity, and "https" links also match.
		// Any other link text is sent as search words to SortOrderActivity with way set to 1.
		if(item.getLink().startsWith("http")) {
			// A null link would make startsWith throw, so every item must carry a link.
			adapter.context.startActivity(new Intent(adapter.context, ActivityDetailActivity.class).putExtra("url", item.getLink()));
		} else {
			adapter.context.startActivity(new Intent(adapter.context, SortOrderActivity.class)
			.putExtra("search_words", item.getLink())
			.putExtra("way", 1));
		}

	}

}
