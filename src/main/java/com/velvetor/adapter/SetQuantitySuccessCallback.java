/*
 * Applies a picked quantity once the server accepts it. It updates the item's quantity and amount,
 * the row's quantity and price texts, and, for a checked row, the shared cart total.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

class SetQuantitySuccessCallback implements Response.Listener<ArrayList<ResponseMessage>> {
	final QuantityPickCallback click;
	final int newQuantity;

	SetQuantitySuccessCallback(QuantityPickCallback click, int newQuantity) {
		this.click = click;
		this.newQuantity = newQuantity;
	}

	@Override
	public void onResponse(ArrayList<ResponseMessage> response) {
		// The difference may be negative: going from 3 to 1 at price 10 on a checked row gives
		// incr -2, so the total drops by 20.
		int incr = (newQuantity - click.click.item.getQuantity());
		click.click.item.setQuantity(newQuantity);
		click.click.item.setAmount(click.click.item.getQuantity() * click.click.item.getPrice());
		click.click.holder.quantityPicker.editText.setText(click.click.item.getQuantity() + "");
		if (click.click.holder.checkBox.isChecked()) {
			ShoppingCarActivity.totalPrice += (click.click.item.getPrice() * incr);
		}
		click.click.holder.priceText.setText(String.format("￥%.2f", click.click.item.getAmount()));
		ShoppingCarActivity.priceView.setText(String.format("￥ %.2f", ShoppingCarActivity.totalPrice));
		Toast.makeText(click.click.adapter.context, "操作成功", Toast.LENGTH_SHORT).show();
	}
}
