package com.velvetor.activity;

/**上拉加载更多失败回调
 *
 */
class SortOrderLoadMoreErrorHandler implements com.a.a.w {

	final SortOrderActivity activity;

	SortOrderLoadMoreErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// pageNo is not advanced, so the next attempt repeats this page.
		activity.showToast("11");
		activity.listView.stopLoadMore();
	}

}
