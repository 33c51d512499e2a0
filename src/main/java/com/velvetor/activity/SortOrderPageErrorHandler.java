package com.velvetor.activity;

/**加载下一页失败回调
 *
 */
class SortOrderPageErrorHandler implements com.a.a.w {

	final SortOrderActivity activity;

	SortOrderPageErrorHandler(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// pageNo stays unchanged, so a retry requests the same page.
		activity.showToast("11");
		activity.listView.stopLoadMore();
	}

}
