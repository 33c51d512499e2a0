package com.velvetor.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomePullListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final HomeActivity activity;

    HomePullListener(HomeActivity homeactivity) {
        this.activity = homeactivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase) {
        activity.loadHomeData();
    }
}
