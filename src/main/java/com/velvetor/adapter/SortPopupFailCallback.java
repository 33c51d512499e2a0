package com.velvetor.adapter;

import com.a.a.ac;
import com.a.a.w;

/**
 * Failure is ignored, and the shown popup keeps its current list.
 */
class SortPopupFailCallback implements w {
	final SortPopupItemClickListener click;

	SortPopupFailCallback(SortPopupItemClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ac error) {
	}
}
