/*
 * Shows a short, fixed failure toast when the add-to-cart request fails, reaching the context
 * through the click listener's adapter; the error details are not used.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddToCartErrorListener implements Response.ErrorListener {

	final AddToCartClickListener click;

	AddToCartErrorListener(AddToCartClickListener click) {
		this.click = click;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(click.adapter.context, "添加失败", Toast.LENGTH_SHORT).show();
	}
}
