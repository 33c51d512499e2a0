/*
 * Shows a short failure toast when the decrease request fails; the item, the row and the cart
 * total keep their values.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DecreaseFailCallback implements Response.ErrorListener {
	final DecreaseClickListener click;

	DecreaseFailCallback(DecreaseClickListener click) {
		this.click = click;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(click.adapter.context, "操作失败", Toast.LENGTH_SHORT).show();
	}
}
