package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

/**
 * On failure this only shows a toast; quantity and totals stay as they were.
 */
class IncreaseFailCallback implements w {
	final IncreaseClickListener click;

	IncreaseFailCallback(IncreaseClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ac error) {
		Toast.makeText(click.adapter.context, "操作失败", Toast.LENGTH_SHORT).show();
	}
}
