/*
 * Error listener for the car-filtered search from SortOrderItemListener; it ends the list's
 * refresh state with the current time and shows no message.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

class SortOrderPagedErrorCallback implements Response.ErrorListener {
    final SortOrderItemListener listener;

    SortOrderPagedErrorCallback(SortOrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        listener.activity.listView.stopRefresh(new Date());
    }
}
