/*
 * Volley listener for a first-page reload of the SortOrderActivity list, reached through
 * SortOrderItemListener. The reply's first CarCatalog supplies both the filter types and the
 * products. While the activity's filtersPending flag is set, it copies the type names into
 * selectOptions and the type objects into filters, then clears the flag, so later reloads keep the
 * same filters. Every reply replaces the products, sets pageNo to 2 for the next load-more
 * request, ends the pull-to-refresh and turns paging on or off from the page size.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.CarCatalog;

import java.util.ArrayList;
import java.util.Date;

class SortOrderCarFilterCallback implements Response.Listener<ArrayList<CarCatalog>> {
    final SortOrderItemListener listener;

    SortOrderCarFilterCallback(SortOrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(ArrayList arraylist) {
        // The filters are filled only on the first reply after filtersPending is set; with the
        // flag already cleared, a reload keeps the existing options.
        if (listener.activity.filtersPending) {
            // selectOptions and filters are built from the same types list in the same order, so
            // index i names the same type in both.
            listener.activity.selectOptions = new String[((CarCatalog) arraylist.get(0)).getTypes().size()];
            for(int i = 0; i < ((CarCatalog) arraylist.get(0)).getTypes().size();) {
                listener.activity.selectOptions[i] = ((CarCatalog) arraylist.get(0)).getTypes().get(i).getName();
                i++;
            }

            // clear() before addAll() lets the list object the activity already holds be refilled
            // with the new types.
            listener.activity.filters.clear();
            listener.activity.filters.addAll(((CarCatalog) arraylist.get(0)).getTypes());
            listener.activity.filtersPending = false;
        }
        // Page 1 has just been loaded, so the next load-more request asks for page 2.
        listener.activity.pageNo = 2;
        listener.activity.products.clear();
        listener.activity.products.addAll(((CarCatalog) arraylist.get(0)).getData());
        listener.activity.listView.stopRefresh(new Date());
        listener.activity.adapter.notifyDataSetChanged();
        // Exactly 20 items means a full page, so more may follow and pull-load is enabled with the
        // activity as its listener; for example, 13 items end the list and hide the footer.
        if (((CarCatalog) arraylist.get(0)).getData().size() == 20)
            listener.activity.listView.setPullLoadEnable(listener.activity);
        else {
            listener.activity.listView.disablePullLoad();
            listener.activity.listView.hideFooter();
        }
    }
}
