package com.velvetor.activity;

import java.util.ArrayList;
import java.util.Date;

import com.android.volley.Response;
import com.velvetor.model.CarCatalog;

/**
 *分类下的商品获取成功后的回调
 *
 */
class SortOrderFirstLoadCallback implements Response.Listener<ArrayList<CarCatalog>> {

	final SortOrderActivity activity;

	SortOrderFirstLoadCallback(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<CarCatalog> response) {
		// Filter options are built only while filtersPending is true, then it is cleared.
		if(activity.filtersPending){
			activity.selectOptions = new String[response.get(0).getTypes().size()];
			for(int i=0; i < response.get(0).getTypes().size(); i++){
				activity.selectOptions[i] = response.get(0).getTypes().get(i).getName();
			}
			activity.filters.clear();
			activity.filters.addAll(response.get(0).getTypes());
			activity.filtersPending = false;
		}


		// The next page to fetch is 2.
		activity.pageNo = 2;
		activity.products.clear();
		activity.products.addAll(response.get(0).getData());
		activity.listView.stopRefresh(new Date());
		activity.adapter.notifyDataSetChanged();
		// Only a full page of 20 turns on pull-up loading; a shorter page turns it off.
		if(response.get(0).getData().size() == 20)
			activity.listView.setPullLoadEnable(activity);
		else {
			activity.listView.disablePullLoad();
			activity.listView.hideFooter();
		}
		activity.selectView.setOnClickListener(activity);
	}
}
