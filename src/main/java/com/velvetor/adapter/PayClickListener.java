package com.velvetor.adapter;

import android.view.View;

import com.velvetor.activity.OrderInfoActivity;
import com.velvetor.model.ProductCategory;

/**
 * Single-choice click handler. It checks the tapped option, stores its pyid in
 * OrderInfoActivity.payTypeId, then clears all other entries and redraws.
 */
class PayClickListener implements View.OnClickListener {

	final PayAdapter adapter;
	final PayViewHolder holder;
	final ProductCategory item;
	final int position;

	PayClickListener(PayAdapter adapter, PayViewHolder holder, ProductCategory item, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(!holder.checkBox.isChecked()) {
			holder.checkBox.toggle();
			OrderInfoActivity.payTypeId = item.getPyid();
		}
		for(String key : adapter.checkedMap.keySet()) {
			adapter.checkedMap.put(key, false);
		}
		adapter.checkedMap.put(String.valueOf(position), holder.checkBox.isChecked());
		adapter.notifyDataSetChanged();
	}
}
