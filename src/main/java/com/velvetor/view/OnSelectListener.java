package com.velvetor.view;

/**
 * The only callback; it passes an int index.
 */
public interface OnSelectListener {
	void onSelected(int index);
}
