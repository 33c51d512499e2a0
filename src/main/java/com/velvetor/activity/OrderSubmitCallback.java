/*
 * Handles the reply to an order submission. The loading dialog is closed and the shared cart total
 * is set to 0 before the message is checked, so both happen for any reply text. Only the success
 * text posts an OrderPlacedEvent on the default EventBus and closes the order screen.
 */
package com.velvetor.activity;

import de.greenrobot.event.EventBus;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;
import com.velvetor.stub.OrderPlacedEvent;

/**
 *订单提交成功后的处理
 */
class OrderSubmitCallback implements Response.Listener<Object> {

	final OrderInfoActivity activity;

	OrderSubmitCallback(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		activity.loadingDialog.dismiss();
		ShoppingCarActivity.totalPrice = 0;
		ResponseMessage message = (ResponseMessage) response;
		activity.showToast(message.getMessage());
		if (message.getMessage().equals("操作成功")) {
			EventBus.getDefault().post(new OrderPlacedEvent());
			activity.finish();
		}
	}

}
