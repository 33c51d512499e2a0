package com.velvetor.activity;

/**
 *搜索数据获取失败的回调
 */
class SearchErrorHandler implements com.a.a.w {

	final SearchActivity activity;

	SearchErrorHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {}

}
