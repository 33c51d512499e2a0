package com.velvetor.activity;

class ShoppingCarErrorHandler implements com.a.a.w {

	final ShoppingCarActivity activity;

	ShoppingCarErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Any request error shows only the generic failure toast.
		activity.showToast("操作失败");
	}

}
