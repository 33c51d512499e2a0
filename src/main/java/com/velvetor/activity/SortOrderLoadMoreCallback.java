/*
 * Appends a loaded page to the product list and advances pageNo by one, so pageNo moves ahead only
 * after a page has actually arrived.
 */
package com.velvetor.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.velvetor.model.CarCatalog;

/**上拉加载更多回调
 *
 */
class SortOrderLoadMoreCallback implements Response.Listener<ArrayList<CarCatalog>> {

	final SortOrderActivity activity;

	SortOrderLoadMoreCallback(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<CarCatalog> response) {
		activity.pageNo = activity.pageNo+1;
		activity.products.addAll(response.get(0).getData());
		activity.adapter.notifyDataSetChanged();
		// A page with fewer than 20 items is treated as the last one: pull-up loading is turned
		// off and the no-more-data footer is shown. For example, a page of 12 items ends paging.
		if(response.get(0).getData().size() < 20){
			activity.listView.disablePullLoad();
			activity.listView.showNoMoreData();
		}
		activity.listView.stopLoadMore();
	}

}
