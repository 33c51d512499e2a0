package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

/**
 * On failure only a toast is shown; nothing local changes.
 */
class SetQuantityFailCallback implements w {
	final QuantityPickCallback click;

	SetQuantityFailCallback(QuantityPickCallback click) {
		this.click = click;
	}

	@Override
	public void a(ac error) {
		Toast.makeText(click.click.adapter.context, "操作失败", Toast.LENGTH_SHORT).show();
	}
}
