package com.velvetor.adapter;

import android.view.View;

import com.velvetor.activity.OrderInfoActivity;
import com.velvetor.model.DeliveryMethod;

/**
 * Makes the tapped row the only checked one and publishes its delivery type id, description and fee to
 * OrderInfoActivity's static fields. Tapping a row that is already checked leaves the activity
 * unchanged.
 */
class DeliveryClickListener implements View.OnClickListener {
	final DeliveryAdapter adapter;
	final DeliveryViewHolder holder;
	final DeliveryMethod item;
	final int position;

	DeliveryClickListener(DeliveryAdapter adapter, DeliveryViewHolder holder, DeliveryMethod item, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(!holder.nameView.isChecked()) {
			holder.nameView.toggle();
			OrderInfoActivity.deliveryTypeId = item.getDrid();
			OrderInfoActivity.deliveryDescText.setText(item.getDescription());
			OrderInfoActivity.deliveryFeeText.setText("配送费用：￥" + item.getDeliveryFee());
			OrderInfoActivity.payableAmount += item.getDeliveryFee() - OrderInfoActivity.deliveryFee;
			OrderInfoActivity.deliveryFee = item.getDeliveryFee();
			OrderInfoActivity.payTotalText.setText(String.format("应付款金额：￥ %.1f", OrderInfoActivity.payableAmount));
		}
		// Every key is cleared before this position is set, so at most one entry is true.
		// notifyDataSetChanged then redraws the other rows unchecked.
		for(String key : adapter.checkedMap.keySet()) {
			adapter.checkedMap.put(key, false);
		}
		adapter.checkedMap.put(String.valueOf(position), holder.nameView.isChecked());
		adapter.notifyDataSetChanged();
	}
}
