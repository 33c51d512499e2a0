/*
 * Applies a category picked from SortOrderActivity's filter list: it updates the select label,
 * then sends a new page-1 search of the current kind with that category. Each kind gets its own
 * success and error callbacks, all built around this listener so they reach the activity through
 * it.
 */
package com.velvetor.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.velvetor.api.ApiRequests;

class SortOrderItemListener implements AdapterView.OnItemClickListener {
    final SortOrderActivity activity;

    SortOrderItemListener(SortOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        // position indexes both selectOptions and filters, so the two must have the same length
        // and the same order.
        activity.selectedIndex = position;
        activity.selectView.setText(activity.selectOptions[position]);
        activity.selectIconView.setVisibility(View.GONE);
        activity.selectView.setTextColor(Color.parseColor("#b50404"));
        activity.categoryId = activity.filters.get(position).getId();
        // Re-run the current kind of search with the chosen category
        switch (activity.way) {
            // way 0 sends empty search text and zero brand, series and year, so only the category
            // narrows the results.
            case 0:
                activity.addRequest(ApiRequests.search(1, activity.aliveFlag, activity.orderBy, 3, 0, 0, "", 0, activity.categoryId, "", new SortOrderCategoryFilterCallback(this), new SortOrderFirstLoadErrorCallback(this)));
                break;
            // way 1 adds the typed searchWords.
            case 1:
                activity.addRequest(ApiRequests.search(1, activity.aliveFlag, activity.orderBy, 2, 0, 0, "", 0, activity.categoryId, activity.searchWords, new SortOrderSearchFilterCallback(this), new SortOrderRefreshErrorCallback(this)));
                break;
            // way 2 narrows by brand, series, car name and year.
            case 2:
                activity.addRequest(ApiRequests.search(1, activity.aliveFlag, activity.orderBy, 1, activity.brandId, activity.seriesId, activity.carName, activity.year, activity.categoryId, "", new SortOrderCarFilterCallback(this), new SortOrderPagedErrorCallback(this)));
                break;
            // For any other way value the label is still updated, but no request is sent.
            default:
                break;
        }
    }
}
