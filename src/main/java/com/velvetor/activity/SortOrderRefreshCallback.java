package com.velvetor.activity;

import java.util.ArrayList;
import java.util.Date;

import com.android.volley.Response;
import com.velvetor.model.CarCatalog;

class SortOrderRefreshCallback implements Response.Listener<ArrayList<CarCatalog>> {

	final SortOrderActivity activity;

	SortOrderRefreshCallback(SortOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<CarCatalog> response) {
		// Filter options are filled only while filtersPending is true; clearing it keeps later refreshes
		// from rebuilding them.
		if(activity.filtersPending){
			activity.selectOptions = new String[response.get(0).getTypes().size()];
			for(int i=0; i < response.get(0).getTypes().size(); i++){
				activity.selectOptions[i] = response.get(0).getTypes().get(i).getName();
			}
			activity.filters.clear();
			activity.filters.addAll(response.get(0).getTypes());
			activity.filtersPending = false;
		}

		// A refresh replaces the list with page 1, so the next fetch is page 2.
		activity.pageNo = 2;

		activity.products.clear();
		activity.products.addAll(response.get(0).getData());
		activity.listView.stopRefresh(new Date());
		activity.adapter.notifyDataSetChanged();
		// Exactly 20 items, a full page, turns pull-up loading on; fewer turn it off.
		if(response.get(0).getData().size() == 20){
			activity.listView.setPullLoadEnable(activity);
		} else {
			activity.listView.disablePullLoad();
			activity.listView.hideFooter();
		}
		activity.selectView.setOnClickListener(activity);
	}

}
