/*
 * Holds one delivery row's two text views and its two connector lines, found once per inflated
 * row.
 */
package com.velvetor.adapter;

import android.view.View;
import android.widget.TextView;

public class DeliverViewHolder {
    public DeliverViewHolder(DeliverAdapter adapter) {
        this.adapter = adapter;
    }

    final DeliverAdapter adapter;

    TextView timeView;
    TextView contentView;
    View line1;
    View line2;

}
