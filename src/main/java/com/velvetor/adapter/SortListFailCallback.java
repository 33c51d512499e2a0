package com.velvetor.adapter;

import com.a.a.ac;
import com.a.a.w;

/**
 * On failure, closes every popup rather than leaving an empty one open.
 */
class SortListFailCallback implements w {
	final SortGroupClickListener click;

	SortListFailCallback(SortGroupClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ac error) {
		click.adapter.popup.dismissAll();
	}
}
