/*
 * Holds the views of one favorite row, found once when CollectionAdapter inflates it and reused
 * from the view tag on later binds.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 收藏夹的项视图的持有者
 */
public class CollectionViewHolder {
    public CollectionViewHolder(CollectionAdapter adapter) {
        this.adapter = adapter;
    }

    final CollectionAdapter adapter;

    TextView brandView;
    TextView timeView;
    TextView hptNumView;
    TextView buyView;
    ImageView deleteView;
    ImageView imageView;
    LinearLayout turnLayout;

}
