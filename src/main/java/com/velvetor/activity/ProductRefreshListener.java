/*
 * When the product page's scroll view is pulled to refresh, this asks the activity to load the
 * product again. The refresh indicator is not ended here.
 */
package com.velvetor.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 产品页的刷新监听
 */
class ProductRefreshListener implements OnRefreshListener<ScrollView> {

	final ProductInfoActivity activity;

	ProductRefreshListener(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		activity.loadProduct();
	}

}
