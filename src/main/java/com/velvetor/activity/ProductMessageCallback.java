/*
 * Toasts the reply's message only when the response's class is exactly ResponseMessage. Any other
 * type, including a subclass, is ignored and the page is left untouched.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

/**
 * 显示返回的提示信息
 */

class ProductMessageCallback implements Response.Listener<Object>{

	final ProductInfoActivity activity;

	ProductMessageCallback(ProductInfoActivity activity){this.activity = activity;}

	@Override
	public void onResponse(Object response) {
		if (response.getClass().equals(ResponseMessage.class)) {
			ResponseMessage message = (ResponseMessage) response;
			activity.showToast(message.getMessage());
		}
	}

}
