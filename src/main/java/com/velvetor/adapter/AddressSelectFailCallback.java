/*
 * Error listener for the address-selection request; on failure it shows nothing and leaves the
 * current screen open.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddressSelectFailCallback implements Response.ErrorListener {
	final AddressClickListener click;

	AddressSelectFailCallback(AddressClickListener click) {
		this.click = click;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
