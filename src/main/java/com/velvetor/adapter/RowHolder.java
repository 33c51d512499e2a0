/*
 * Caches the title, subtitle, container and icon views of one row for the owning adapter.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RowHolder {
	final ActivityListAdapter owner;
	TextView titleText;
	TextView subtitleText;
	LinearLayout container;
	ImageView icon;

	RowHolder(ActivityListAdapter owner) {
		this.owner = owner;
	}
}
