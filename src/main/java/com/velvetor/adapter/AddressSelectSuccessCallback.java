/*
 * Handles a successful address-selection reply: it opens the order-info screen, shows a short
 * toast, and closes the address screen with RESULT_OK.
 */
package com.velvetor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.velvetor.activity.OrderInfoActivity;
import com.velvetor.activity.ReceivingAddressActivity;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

class AddressSelectSuccessCallback implements Response.Listener<ArrayList<ResponseMessage>> {
	final AddressClickListener click;

	AddressSelectSuccessCallback(AddressClickListener click) {
		this.click = click;
	}

	@Override
	public void onResponse(ArrayList<ResponseMessage> response) {
		// Below, the adapter's context is cast to ReceivingAddressActivity, so this path works
		// only when the adapter was built with that activity.
		click.adapter.context.startActivity(new Intent(click.adapter.context, OrderInfoActivity.class));
		Toast.makeText(click.adapter.context, "操作成功", Toast.LENGTH_SHORT).show();
		((ReceivingAddressActivity)click.adapter.context).setResult(Activity.RESULT_OK);
		((ReceivingAddressActivity)click.adapter.context).finish();
	}
}
