/*
 * Caches the single text view of a search history row for reuse.
 */
package com.velvetor.adapter;

import android.widget.TextView;

class SearchHistoryViewHolder {
	final SearchHistoryAdapter adapter;
	SearchHistoryViewHolder(SearchHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	TextView textView;
}
