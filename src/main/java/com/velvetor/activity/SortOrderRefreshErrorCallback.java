/*
 * Error listener for the text search from SortOrderItemListener; it shows a toast with a fixed
 * text and ends the list's refresh state with the current time.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

class SortOrderRefreshErrorCallback implements Response.ErrorListener {
    final SortOrderItemListener listener;

    SortOrderRefreshErrorCallback(SortOrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        listener.activity.showToast("11");
        listener.activity.listView.stopRefresh(new Date());
    }
}
