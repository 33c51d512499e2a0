package com.velvetor.view;

/**
 * The only callback; it passes an int offset.
 */
public interface OnSelectListener {
	void onSelected(int offset);
}
