package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.x;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * Applies the -1 locally only after the server accepts it.
 */
class DecreaseSuccessCallback implements x<ArrayList<ResponseMessage>> {
	final DecreaseClickListener click;

	DecreaseSuccessCallback(DecreaseClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ArrayList<ResponseMessage> response) {
		click.item.setQuantity(click.item.getQuantity() - 1);
		click.item.setAmount(click.item.getQuantity() * click.item.getPrice());
		click.holder.quantityPicker.editText.setText(click.item.getQuantity() + "");
		// For checked rows only, the total drops by one unit price, mirroring
		// IncreaseSuccessCallback.
		if (click.holder.checkBox.isChecked()) {
			ShoppingCarActivity.totalPrice -= click.item.getPrice();
		}
		click.holder.priceText.setText(String.format("￥%.2f", click.item.getAmount()));
		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
		Toast.makeText(click.adapter.context, "操作成功", Toast.LENGTH_SHORT).show();
	}
}
