/*
 * Handles the reply to the favourite request. On the success text, the left drawable of the
 * collection label becomes the selected heart. The message is toasted in every case, after any
 * icon change.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.R;
import com.velvetor.model.ResponseMessage;

/**
 * 点击收藏会收到的反馈
 */
class ProductFavoriteCallback implements Response.Listener<Object> {

	final ProductInfoActivity activity;

	ProductFavoriteCallback(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		ResponseMessage message = (ResponseMessage) response;
		if (message.getMessage().equals("操作成功")) {
			activity.collectionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_selected, 0, 0, 0);
		}
		activity.showToast(message.getMessage());
	}

}
