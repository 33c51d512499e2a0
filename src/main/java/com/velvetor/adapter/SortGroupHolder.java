/*
 * Caches the title view of one top-level category row.
 */
package com.velvetor.adapter;

import android.widget.TextView;

public class SortGroupHolder {
	final SortGroupAdapter owner;
	TextView titleText;

	public SortGroupHolder(SortGroupAdapter owner) {
		this.owner = owner;
	}

}
