package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.x;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * Applies the +1 locally only after the server accepts it.
 */
class IncreaseSuccessCallback implements x<ArrayList<ResponseMessage>> {
	final IncreaseClickListener click;

	IncreaseSuccessCallback(IncreaseClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ArrayList<ResponseMessage> response) {
		click.item.setQuantity(click.item.getQuantity() + 1);
		click.item.setAmount(click.item.getQuantity() * click.item.getPrice());
		click.holder.quantityPicker.editText.setText(click.item.getQuantity() + "");
		// Only checked rows count toward the total, so it grows by exactly one unit price.
		if (click.holder.checkBox.isChecked()) {
			ShoppingCarActivity.totalPrice += click.item.getPrice();
		}
		click.holder.priceText.setText(String.format("￥%.2f", click.item.getAmount()));
		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
		Toast.makeText(click.adapter.context, "操作成功", Toast.LENGTH_SHORT).show();
	}
}
