/*
 * Volley success listener for ActivityActivity. It sets a new ActivityListAdapter over the
 * received article links, then ends the list's pull-to-refresh, stamped with the current time.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.adapter.ActivityListAdapter;
import com.velvetor.model.ArticleLink;

import java.util.ArrayList;
import java.util.Date;

class ActivityDataCallback implements Response.Listener<ArrayList<ArticleLink>> {
	
	final ActivityActivity activity;
	
	ActivityDataCallback(ActivityActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<ArticleLink> response) {
		// A new adapter is set on each response, so the list shows only this result and does not
		// add to the old one.
		activity.listView.setAdapter(new ActivityListAdapter(activity, response));
		activity.listView.stopRefresh(new Date());
	}
}
