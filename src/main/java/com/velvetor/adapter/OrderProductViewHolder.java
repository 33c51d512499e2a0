/*
 * Holds the image, name, quantity, price and layout views that are found once when an order
 * product row is inflated, so recycled rows skip findViewById.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderProductViewHolder {
	final OrderProductAdapter adapter;
	OrderProductViewHolder(OrderProductAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView imageView;
	TextView nameView;
	TextView numView;
	TextView priceView;
	LinearLayout layout;
}
