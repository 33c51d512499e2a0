/*
 * Starts a home data reload when the user pulls the scroll view. HomeDataCallback (on home data)
 * or HomeErrorCallback then ends the refresh with onRefreshComplete.
 */
package com.velvetor.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomePullListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final HomeActivity activity;

    HomePullListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> pulltorefreshbase) {
        activity.loadHomeData();
    }
}
