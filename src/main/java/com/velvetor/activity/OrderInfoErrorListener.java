package com.velvetor.activity;

/**
 * Without checkout data the screen closes right after the toast.
 */
class OrderInfoErrorListener implements com.a.a.w {
	
	final OrderInfoActivity activity;
	
	OrderInfoErrorListener(OrderInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("订单获取失败！");
		activity.finish();
	}
}
