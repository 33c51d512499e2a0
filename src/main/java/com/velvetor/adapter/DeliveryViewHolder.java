/*
 * Caches the checkable name view of one delivery row and is kept as the row view's tag for reuse.
 */
package com.velvetor.adapter;

import android.widget.CheckedTextView;

class DeliveryViewHolder {
	final DeliveryAdapter adapter;
	DeliveryViewHolder(DeliveryAdapter adapter) {
		this.adapter = adapter;
	}
	CheckedTextView nameView;
}
