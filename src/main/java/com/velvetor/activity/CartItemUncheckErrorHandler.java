package com.velvetor.activity;

class CartItemUncheckErrorHandler implements com.a.a.w {

	final CartItemClickListener parent;

	CartItemUncheckErrorHandler(CartItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Failure only shows a toast; the total change from the click stays.
		parent.activity.showToast("操作失败");
	}

}
