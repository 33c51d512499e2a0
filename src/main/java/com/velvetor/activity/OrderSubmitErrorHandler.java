/*
 * When order submission fails, closes the loading dialog and shows a failure toast. Unlike the
 * success path, the cart total is kept and the screen stays open.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 *订单提交失败
 */
class OrderSubmitErrorHandler implements Response.ErrorListener {

	final OrderInfoActivity activity;

	OrderSubmitErrorHandler(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.showToast("操作失败");
	}

}
