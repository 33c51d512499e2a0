/*
 * Replaces CollectionActivity's favorites with the first page from a refresh request, resets the
 * page counter to 1 and ends the pull-to-refresh state with the current time.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.FavoriteList;

import java.util.ArrayList;
import java.util.Date;

class CollectionRefreshCallback implements Response.Listener<ArrayList<FavoriteList>> {
    final CollectionActivity activity;

    CollectionRefreshCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<FavoriteList> arraylist) {
    	activity.page = 1;
    	// Clearing before adding keeps old rows from staying in front of the new first page.
    	activity.items.clear();
    	activity.items.addAll(arraylist.get(0).getCollections());
    	activity.collectionAdapter.notifyDataSetChanged();
        activity.listView.stopRefresh(new Date());
        // The same 20-item rule as load-more applies: a short first page turns off pulling for
        // more.
        if (arraylist.get(0).getCollections().size() < 20) {
        	activity.listView.disablePullLoad();
        	activity.listView.hideFooter();
        }
    }
}
