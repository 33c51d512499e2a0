/*
 * Caches the name, phone and address views and the clickable container of one inflated address
 * row.
 */
package com.velvetor.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class AddressHolder {
	final AddressListAdapter owner;
	TextView nameText;
	TextView phoneText;
	TextView addressText;
	LinearLayout container;

	AddressHolder(AddressListAdapter owner) {
		this.owner = owner;
	}

}
