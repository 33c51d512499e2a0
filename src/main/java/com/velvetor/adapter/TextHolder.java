package com.velvetor.adapter;

import android.widget.TextView;

/**
 * Caches the city row's text view, with host pointing to the owning adapter.
 */
class TextHolder {
	final CityAdapter host;
	TextHolder(CityAdapter host) {
		this.host = host;
	}
	TextView text;
}
