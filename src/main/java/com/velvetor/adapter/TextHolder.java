/*
 * Holds the title view of one area picker row for CityAdapter reuse.
 */
package com.velvetor.adapter;

import android.widget.TextView;

public class TextHolder {
	final CityAdapter host;
	public TextHolder(CityAdapter host) {
		this.host = host;
	}
	TextView text;
}
