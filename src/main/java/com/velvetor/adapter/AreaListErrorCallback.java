package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

/**
 * When the area list request fails, this only shows a short toast and changes no state.
 */
class AreaListErrorCallback implements w {
	final CityClickListener picker;

	AreaListErrorCallback(CityClickListener picker) {
		this.picker = picker;
	}

	@Override
	public void a(ac error) {
		Toast.makeText(picker.adapter.context, "获取地区列表失败！", Toast.LENGTH_SHORT).show();
	}
}
