package com.velvetor.activity;

/**获取购物车失败后的回调
 *
 */
class ShoppingCarLoadErrorHandler implements com.a.a.w {

	final ShoppingCarActivity activity;

	ShoppingCarLoadErrorHandler(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("购物车获取失败");
		// A failed load closes the cart screen after the toast.
		activity.finish();
	}

}
