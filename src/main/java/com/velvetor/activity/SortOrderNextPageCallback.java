/*
 * Appends the next page of products and increments pageNo, then refreshes the adapter. The
 * load-more indicator is stopped whether or not more pages remain.
 */
package com.velvetor.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.velvetor.model.CarCatalog;

/**
 *加载下一页成功回调
 *
 */
class SortOrderNextPageCallback implements Response.Listener<ArrayList<CarCatalog>> {

	final SortOrderActivity activity;

	SortOrderNextPageCallback(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<CarCatalog> response) {
		activity.pageNo = activity.pageNo + 1;
		activity.products.addAll(response.get(0).getData());
		activity.adapter.notifyDataSetChanged();
		// Fewer than 20 items marks the end: 20 keeps paging on, while 19 disables pull-up loading
		// and shows the no-more-data footer.
		if(response.get(0).getData().size() < 20){
			activity.listView.disablePullLoad();
			activity.listView.showNoMoreData();
		}
		activity.listView.stopLoadMore();
	}
}
