package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

/**
 * On failure only a toast appears; the item and total are untouched.
 */
class DecreaseFailCallback implements w {
	final DecreaseClickListener click;

	DecreaseFailCallback(DecreaseClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ac error) {
		Toast.makeText(click.adapter.context, "操作失败", Toast.LENGTH_SHORT).show();
	}
}
