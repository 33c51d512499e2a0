package com.velvetor.activity;

class CartRemoveErrorHandler implements com.a.a.w {

	final ShoppingCarActivity activity;

	CartRemoveErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Nothing is removed locally when the request fails.
		activity.showToast("操作失败");
	}

}
