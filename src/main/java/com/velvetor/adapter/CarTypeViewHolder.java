/*
 * Caches the name view of one type row so CarTypeAdapter finds it once per inflated view.
 */
package com.velvetor.adapter;

import android.widget.TextView;

class CarTypeViewHolder {

    TextView nameView;
    final CarTypeAdapter adapter;

    CarTypeViewHolder(CarTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
