/*
 * Caches the views of one cart row so the adapter and the quantity callbacks can update its check
 * state, quantity, price, name and image.
 */
package com.velvetor.adapter;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetor.view.NumPickEditText;

public class CartItemHolder {
	final ShoppingCarAdapter adapter;
	public CheckedTextView checkBox;
	public NumPickEditText quantityPicker;
	TextView priceText;
	TextView nameText;
	ImageView image;

	public CartItemHolder(ShoppingCarAdapter adapter) {
		this.adapter = adapter;
	}

}
