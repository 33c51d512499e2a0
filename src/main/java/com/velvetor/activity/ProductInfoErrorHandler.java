package com.velvetor.activity;

/**
 * 产品页 数据获取失败
 */
class ProductInfoErrorHandler implements com.a.a.w {

	final ProductInfoActivity activity;

	ProductInfoErrorHandler(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
	}

}
