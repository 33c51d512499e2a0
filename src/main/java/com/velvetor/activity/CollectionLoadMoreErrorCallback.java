package com.velvetor.activity;

class CollectionLoadMoreErrorCallback implements com.a.a.w {
    final CollectionActivity activity;

    CollectionLoadMoreErrorCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
    	activity.showToast("收藏列表获取失败");
    	activity.listView.stopLoadMore();
    }
}
