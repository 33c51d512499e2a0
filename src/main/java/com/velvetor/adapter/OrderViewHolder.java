/*
 * Caches one order row's views: five text fields, the tappable detail layout, and five thumbnail
 * slots. Each slot is an ImageView inside a LinearLayout that OrderAdapter shows or hides.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrderViewHolder {

	TextView orderNumber;
	TextView time;
	TextView userName;
	TextView price;
	TextView status;
	LinearLayout image1Layout;
	LinearLayout image2Layout;
	LinearLayout image3Layout;
	LinearLayout image4Layout;
	LinearLayout image5Layout;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	ImageView image5;
	LinearLayout detailLayout;
	
	final OrderAdapter adapter;
	
	public OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
	
}
