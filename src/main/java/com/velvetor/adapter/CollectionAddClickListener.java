/*
 * Handles the buy button of a favorite row by queuing an add-to-cart request for the item's
 * product id and type on the application's shared request queue. Success and failure are reported
 * through the two listeners created here, each holding this instance to reach the adapter's
 * context.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Favorite;

/**
 * 购买按钮的点击响应事件
 */
class CollectionAddClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    final Favorite item;

    CollectionAddClickListener(CollectionAdapter adapter, Favorite item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        HptApplication.addToRequestQueue(ApiRequests.addToCart(item.getPid(), 1, item.getProductType(), new CollectionAddSuccessListener(this), new CollectionAddErrorListener(this)));
    }
}
