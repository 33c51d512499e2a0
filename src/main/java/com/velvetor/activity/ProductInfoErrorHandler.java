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
		activity.loadingDialog.dismiss();
		activity.showToast("商品信息获取失败");
		if (activity.refreshView.isRefreshing())
			activity.refreshView.onRefreshComplete();
		// Without a loaded product the page has nothing to act on.
		if (activity.product == null)
			activity.finish();
	}

}
