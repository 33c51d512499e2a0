package com.velvetor.activity;

import java.util.Date;

class SortOrderPagedErrorCallback implements com.a.a.w {
    final SortOrderItemListener listener;

    SortOrderPagedErrorCallback(SortOrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        listener.activity.listView.stopRefresh(new Date());
    }
}
