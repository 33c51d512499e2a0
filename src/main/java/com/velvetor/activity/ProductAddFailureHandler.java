package com.velvetor.activity;

class ProductAddFailureHandler implements com.a.a.w {

	final ProductInfoActivity activity;

	ProductAddFailureHandler(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("添加失败");
	}

}
