/*
 * Handles the home data response, which arrives either as a ResponseMessage or as HomeData. A
 * message is acted on only when it reports an expired token. Home data replaces the banners and
 * hot products on HomeActivity, rebinds them and ends a running pull-to-refresh.
 */
package com.velvetor.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.velvetor.model.HomeData;
import com.velvetor.model.ResponseMessage;

class HomeDataCallback implements Response.Listener<Object> {
    final HomeActivity activity;

    HomeDataCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The branch is chosen by exact runtime class, so any response that is not a
        // ResponseMessage is cast to HomeData.
        if (response.getClass().equals(ResponseMessage.class)) {
            // An expired token sends the user back to the login screen
            if (((ResponseMessage) response).getMessage().equals("token access failure")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            }
        } else {
            HomeData homeData = (HomeData) response;
            activity.banners = homeData.getAds();
            activity.hotProducts = homeData.getHotProducts();
            activity.bindHotProducts();
            activity.setupBanner();
            // onRefreshComplete is called only while a pull refresh is active.
            if (activity.scrollView.isRefreshing()) {
            	activity.scrollView.onRefreshComplete();
            }
        }
    }
}
