/*
 * Volley listener for a load-more request on the SortOrderActivity list. It advances pageNo,
 * appends the first CarCatalog's products to the list and refreshes the adapter. A short page ends
 * paging, and the loading footer is always stopped.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.CarCatalog;

import java.util.ArrayList;

class SortOrderCategoryLoadMoreCallback implements Response.Listener<ArrayList<CarCatalog>> {
    final SortOrderActivity activity;

    SortOrderCategoryLoadMoreCallback(SortOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<CarCatalog> arraylist) {
        // After a reload sets pageNo to 2, the first load-more reply moves it to 3, so each
        // successful reply points at the following page.
        activity.pageNo = 1 + activity.pageNo;
        activity.products.addAll(arraylist.get(0).getData());
        activity.adapter.notifyDataSetChanged();
        // Fewer than a full page means the last page was reached
        if (arraylist.get(0).getData().size() < 20) {
            activity.listView.hideFooter();
            activity.listView.disablePullLoad();
        }
        // This runs whatever the page size, so the footer leaves its loading state even when
        // paging has just been disabled.
        activity.listView.stopLoadMore();
    }
}
