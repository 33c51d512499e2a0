package com.velvetor.adapter;

import android.widget.Toast;

class AddToCartErrorListener implements com.a.a.w {

	final AddToCartClickListener holder;

	AddToCartErrorListener(AddToCartClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Every failure shows the same generic toast, and the error details are not displayed.
		Toast.makeText(holder.adapter.context, "添加失败", Toast.LENGTH_SHORT).show();
	}
}
