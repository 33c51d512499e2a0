package com.velvetor.activity;

/**
 * Only a toast is shown; the existing orders stay listed.
 */
class OrdersErrorListener implements com.a.a.w {
	
	final MyOrdersActivity activity;
	
	OrdersErrorListener(MyOrdersActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("订单获取失败");
	}
}
