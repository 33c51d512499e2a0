package com.velvetor.activity;

/**商品获取失败后的回调
 *
 */
class SortOrderErrorHandler implements com.a.a.w {

	final SortOrderActivity activity;

	SortOrderErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.showToast("11");
		activity.listView.stopLoadMore();
	}

}
