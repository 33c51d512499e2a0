package com.velvetor.activity;

class CartClearErrorHandler implements com.a.a.w {

	final ShoppingCarActivity activity;

	CartClearErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// On error, the statuses and the total are left untouched.
		activity.showToast("操作失败");
	}

}
