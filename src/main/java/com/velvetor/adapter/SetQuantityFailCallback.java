/*
 * Shows a short failure toast, reached through the dialog callback's click listener, when setting
 * a picked quantity fails; nothing local changes.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SetQuantityFailCallback implements Response.ErrorListener {
	final QuantityPickCallback click;

	SetQuantityFailCallback(QuantityPickCallback click) {
		this.click = click;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(click.click.adapter.context, "操作失败", Toast.LENGTH_SHORT).show();
	}
}
