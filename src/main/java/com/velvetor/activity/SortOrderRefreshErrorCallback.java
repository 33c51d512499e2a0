package com.velvetor.activity;

import java.util.Date;

class SortOrderRefreshErrorCallback implements com.a.a.w {
    final SortOrderItemListener listener;

    SortOrderRefreshErrorCallback(SortOrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        listener.activity.showToast("11");
        listener.activity.listView.stopRefresh(new Date());
    }
}
