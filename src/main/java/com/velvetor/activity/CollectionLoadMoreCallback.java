/*
 * Appends the next page of favorites to CollectionActivity's list after a load-more request,
 * advances the page counter and ends the load-more state.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.FavoriteList;

import java.util.ArrayList;

class CollectionLoadMoreCallback implements Response.Listener<ArrayList<FavoriteList>> {
    final CollectionActivity activity;

    CollectionLoadMoreCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<FavoriteList> arraylist) {
        activity.page = 1 + activity.page;
        // Only the first FavoriteList in the response is read, so an empty response list throws
        // IndexOutOfBoundsException.
        activity.items.addAll(arraylist.get(0).getCollections());
        activity.collectionAdapter.notifyDataSetChanged();
        activity.listView.stopLoadMore();
        // Fewer than 20 items counts as the last page: 12 items turn pulling for more off and hide
        // the footer, while exactly 20 leave it on.
        if (arraylist.get(0).getCollections().size() < 20) {
        	activity.listView.disablePullLoad();
        	activity.listView.hideFooter();
        }
    }
}
