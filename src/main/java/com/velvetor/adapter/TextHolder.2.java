package com.velvetor.adapter;

import android.widget.TextView;

/**
 * Holds one row's TextView together with the CityAdapter that created it.
 */
public class TextHolder {
	final CityAdapter host;
	TextView text;

	public TextHolder(CityAdapter host) {
		this.host = host;
	}

}
