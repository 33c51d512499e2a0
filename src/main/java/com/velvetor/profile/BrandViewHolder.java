/*
 * Caches the name text, logo image and container of one brand row, so CarBrandAdapter looks these
 * views up once per inflated row and reuses them when the row is recycled.
 */
package com.velvetor.profile;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 品牌条目 持有类
 * 
 */
class BrandViewHolder {

    /**
     * 品牌名称
     */
    TextView nameText;

    /**
     * 品牌图标
     */
    ImageView logo;

    /**
     * 条目容器
     */
    LinearLayout container;

    final CarBrandAdapter adapter;

    BrandViewHolder(CarBrandAdapter carBrandAdapter) {
        adapter = carBrandAdapter;
    }

}
