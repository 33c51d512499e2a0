/*
 * Caches the title view of one row inside a category popup.
 */
package com.velvetor.adapter;

import android.widget.TextView;

public class SortPopupHolder {
	final SortPopupAdapter owner;
	TextView titleText;

	public SortPopupHolder(SortPopupAdapter owner) {
		this.owner = owner;
	}

}
