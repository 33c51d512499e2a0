package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * Applies the quantity that was sent locally only after the server accepts it.
 */
class DecreaseSuccessCallback implements Response.Listener<ArrayList<ResponseMessage>> {
	final DecreaseClickListener click;
	final int newQuantity;

	DecreaseSuccessCallback(DecreaseClickListener click, int newQuantity) {
		this.click = click;
		this.newQuantity = newQuantity;
	}

	@Override
	public void onResponse(ArrayList<ResponseMessage> response) {
		// A second reply for the same quantity removes nothing more.
		int decr = click.item.getQuantity() - newQuantity;
		click.item.setQuantity(newQuantity);
		click.item.setAmount(click.item.getQuantity() * click.item.getPrice());
		click.holder.quantityPicker.editText.setText(click.item.getQuantity() + "");
		// For checked rows only, the total drops by the removed units, mirroring
		// IncreaseSuccessCallback.
		if (click.holder.checkBox.isChecked()) {
			ShoppingCarActivity.totalPrice -= click.item.getPrice() * decr;
		}
		click.holder.priceText.setText(String.format("￥%.2f", click.item.getAmount()));
		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
		Toast.makeText(click.adapter.context, "操作成功", Toast.LENGTH_SHORT).show();
	}
}
