package com.velvetor.activity;

class HomeErrorCallback implements com.a.a.w {
    final HomeActivity activity;

    HomeErrorCallback(HomeActivity homeactivity) {
        this.activity = homeactivity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        activity.showToast("服务器错误");
        if (activity.scrollView.isRefreshing()) {
            activity.scrollView.onRefreshComplete();
        }
    }
}
