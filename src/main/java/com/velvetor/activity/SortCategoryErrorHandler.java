package com.velvetor.activity;

/**
 * 分类获取失败的回调
 */
class SortCategoryErrorHandler implements com.a.a.w {

	final SortActivity activity;

	SortCategoryErrorHandler(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		// Only a toast; the category list keeps its earlier entries.
		activity.showToast("1级分类获取错误");
	}

}
