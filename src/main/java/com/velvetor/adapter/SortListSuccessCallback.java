package com.velvetor.adapter;

import com.a.a.x;
import com.velvetor.model.IdNameItem;

import java.util.ArrayList;

/**
 * Fills the shared category popup with the returned subtypes.
 */
class SortListSuccessCallback implements x<ArrayList<IdNameItem>> {
	final SortGroupClickListener click;

	SortListSuccessCallback(SortGroupClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ArrayList<IdNameItem> response) {
		click.adapter.popup.updateList(response);
	}
}
