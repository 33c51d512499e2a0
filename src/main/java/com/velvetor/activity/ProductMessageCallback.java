package com.velvetor.activity;

import com.velvetor.model.ResponseMessage;

/**
 * 显示返回的提示信息
 */

class ProductMessageCallback implements com.a.a.x<Object>{

	final ProductInfoActivity activity;

	ProductMessageCallback(ProductInfoActivity activity){this.activity = activity;}

	@Override
	public void a(Object response) {
		// An exact class match: any other reply type shows nothing.
		if (response.getClass().equals(ResponseMessage.class)) {
			ResponseMessage message = (ResponseMessage) response;
			activity.showToast(message.getMessage());
		}
	}

}
