/*
 * Holds the single banner ImageView of one page, along with its adapter.
 */
package com.velvetor.adapter;

import android.widget.ImageView;

class HomepageViewHolder {
	
	ImageView image;
	
	final HomepageAdapter adapter;
	
	HomepageViewHolder(HomepageAdapter adapter) {
		this.adapter = adapter;
	}
	
}
