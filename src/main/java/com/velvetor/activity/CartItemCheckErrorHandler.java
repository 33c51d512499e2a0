package com.velvetor.activity;

class CartItemCheckErrorHandler implements com.a.a.w {

	final CartItemClickListener parent;

	CartItemCheckErrorHandler(CartItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Failure leaves the checkbox and total as the click set them.
		parent.activity.showToast("操作失败");
	}

}
