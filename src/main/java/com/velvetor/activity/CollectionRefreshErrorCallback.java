package com.velvetor.activity;

import java.util.Date;

class CollectionRefreshErrorCallback implements com.a.a.w {
    final CollectionActivity activity;

    CollectionRefreshErrorCallback(CollectionActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
    	activity.showToast("收藏列表获取失败");
    	activity.listView.stopRefresh(new Date());
    }
}
