/*
 * When refreshing the favorites fails, shows a failure toast and ends the refresh state, passing
 * the current time to stopRefresh as the success path does.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

class CollectionRefreshErrorCallback implements Response.ErrorListener {
    final CollectionActivity activity;

    CollectionRefreshErrorCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
    	activity.showToast("收藏列表获取失败");
    	activity.listView.stopRefresh(new Date());
    }
}
