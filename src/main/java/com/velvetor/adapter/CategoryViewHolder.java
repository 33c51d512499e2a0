/*
 * Caches one grid cell's icon, title and layout views, along with the HomeGridAdapter that created
 * it.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CategoryViewHolder {
	
	ImageView icon;
	TextView title;
	LinearLayout layout;
	
	final HomeGridAdapter adapter;

	CategoryViewHolder(HomeGridAdapter adapter) {
		this.adapter = adapter;
	}
	
}
