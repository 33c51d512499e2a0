/*
 * Shows the fetched search keys by giving the history list a new SearchHistoryAdapter built from
 * the reply. The old adapter is replaced on each success, not updated.
 */
package com.velvetor.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.velvetor.adapter.SearchHistoryAdapter;
import com.velvetor.model.AccessKey;

/**
 *搜索数据获取成功的回调
 */
class SearchResultCallback implements Response.Listener<ArrayList<AccessKey>>{

	final SearchActivity activity;

	SearchResultCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<AccessKey> keys) {
		activity.historyAdapter = new SearchHistoryAdapter(activity,keys);
		activity.historyList.setAdapter(activity.historyAdapter);
	}

}
