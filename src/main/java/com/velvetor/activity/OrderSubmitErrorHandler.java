package com.velvetor.activity;

/**
 *订单提交失败
 */
class OrderSubmitErrorHandler implements com.a.a.w {

	final OrderInfoActivity activity;

	OrderSubmitErrorHandler(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.loadingDialog.dismiss();
		activity.showToast("操作失败");
	}

}
