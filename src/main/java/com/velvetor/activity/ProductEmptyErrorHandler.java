package com.velvetor.activity;

/**
 * 产品页 请求失败时不做处理
 */
class ProductEmptyErrorHandler implements com.a.a.w {

	final ProductInfoActivity activity;

	ProductEmptyErrorHandler(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {

	}

}
