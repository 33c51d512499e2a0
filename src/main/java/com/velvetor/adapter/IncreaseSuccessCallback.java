package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * Applies the quantity that was sent locally only after the server accepts it.
 */
class IncreaseSuccessCallback implements Response.Listener<ArrayList<ResponseMessage>> {
	final IncreaseClickListener click;
	final int newQuantity;

	IncreaseSuccessCallback(IncreaseClickListener click, int newQuantity) {
		this.click = click;
		this.newQuantity = newQuantity;
	}

	@Override
	public void onResponse(ArrayList<ResponseMessage> response) {
		// A second reply for the same quantity adds nothing more.
		int incr = newQuantity - click.item.getQuantity();
		click.item.setQuantity(newQuantity);
		click.item.setAmount(click.item.getQuantity() * click.item.getPrice());
		click.holder.quantityPicker.editText.setText(click.item.getQuantity() + "");
		// Only checked rows count toward the total, so it grows by the added units.
		if (click.holder.checkBox.isChecked()) {
			ShoppingCarActivity.totalPrice += click.item.getPrice() * incr;
		}
		click.holder.priceText.setText(String.format("￥%.2f", click.item.getAmount()));
		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
		Toast.makeText(click.adapter.context, "操作成功", Toast.LENGTH_SHORT).show();
	}
}
