/*
 * Opens the product page for a favorite, passing its product id as the pid extra; it starts a
 * plain activity from the adapter's context, so no result comes back.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.ProductInfoActivity;
import com.velvetor.model.Favorite;

/**
 * 收藏夹的商品列表项点击响应事件
 */
class CollectionItemClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    final Favorite item;

    CollectionItemClickListener(CollectionAdapter adapter, Favorite item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, ProductInfoActivity.class).putExtra("pid", item.getPid()));
    }
}
