/*
 * Caches the six child views of one order-detail row so getView looks them up only once per
 * inflated view; the adapter field links the holder to its owner.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class OrderDetailsViewHolder {
	final OrderDetailsAdapter adapter;
	public OrderDetailsViewHolder(OrderDetailsAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView imageView;
	TextView nameView;
	TextView oemNumView;
	TextView totalPriceView;
	TextView priceView;
	TextView amountView;
}
