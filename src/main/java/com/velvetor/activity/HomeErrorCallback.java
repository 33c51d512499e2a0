/*
 * On a failed home data request, shows a server error toast and ends the pull-to-refresh animation
 * if one is running, in the same way as HomeDataCallback's success path.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HomeErrorCallback implements Response.ErrorListener {
    final HomeActivity activity;

    HomeErrorCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        activity.showToast("服务器错误");
        if (activity.scrollView.isRefreshing()) {
            activity.scrollView.onRefreshComplete();
        }
    }
}
