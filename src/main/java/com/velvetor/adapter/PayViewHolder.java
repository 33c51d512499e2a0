/*
 * Holds the checkable name view and the balance text view of one payment row, and is kept as that
 * row's tag for reuse.
 */
package com.velvetor.adapter;

import android.widget.CheckedTextView;
import android.widget.TextView;

class PayViewHolder {
	final PayAdapter adapter;
	PayViewHolder(PayAdapter adapter) {
		this.adapter = adapter;
	}

	CheckedTextView checkBox;
	public TextView balanceView;
}
