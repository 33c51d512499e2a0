/*
 * Caches the three views of one inflated brand row so CarBrandAdapter looks them up once per row,
 * not on every bind.
 */
package com.velvetor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CarBrandViewHolder {

    LinearLayout container;
    TextView nameView;
    ImageView logoView;

    final CarBrandAdapter adapter;

    CarBrandViewHolder(CarBrandAdapter adapter) {
        this.adapter = adapter;
    }
}
