/*
 * Caches the text, image, spinner and touch-area views of one product row. They are found once at
 * inflation and reused when the row is recycled, and the adapter reference ties the holder to its
 * owner.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

class ProductViewHolder {
	final ProductListAdapter adapter;
	ProductViewHolder(ProductListAdapter adapter) {
		this.adapter = adapter;
	}
	TextView brandView;
	TextView nameView;
	TextView oemNumView;
	TextView hptNumView;
	LinearLayout touchLayout;
	TextView carBrandView;
	TextView originView;
	TextView priceView;
	ImageView imageView;
	Spinner spinner;
	TextView addToCartView;
}
