/*
 * Handles the delete icon of a favorite row by queuing a request that deletes the favorite by its
 * fid. The row leaves the list only when the success listener runs; nothing is removed before the
 * server replies.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Favorite;

/**
 * 点击收藏删除的点击响应事件
 */

class CollectionDeleteClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    final Favorite item;

    CollectionDeleteClickListener(CollectionAdapter adapter, Favorite item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        HptApplication.addToRequestQueue(ApiRequests.deleteCollection(item.getFid(), new CollectionDeleteSuccessListener(this), new CollectionDeleteErrorListener(this)));
    }
}
