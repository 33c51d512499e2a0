package com.velvetor.activity;

import java.util.Date;

class SortOrderFirstLoadErrorCallback implements com.a.a.w {
    final SortOrderItemListener listener;

    SortOrderFirstLoadErrorCallback(SortOrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        listener.activity.listView.stopRefresh(new Date());
    }
}
