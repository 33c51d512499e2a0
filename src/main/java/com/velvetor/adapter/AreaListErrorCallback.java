/*
 * Shows a short toast from the picker's adapter context when the area list request fails; the
 * popups and the label stay as they were.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AreaListErrorCallback implements Response.ErrorListener {
	final CityClickListener picker;

	AreaListErrorCallback(CityClickListener picker) {
		this.picker = picker;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(picker.adapter.context, "获取地区列表失败！", Toast.LENGTH_SHORT).show();
	}
}
