/*
 * Opens the car-type screen for the clicked brand, passing the brand name as "carbrand" and its id
 * as "bid". The result comes back to the brand activity under
 * CarModelActivity.carBrandRequestCode.
 */
package com.velvetor.profile;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.velvetor.activity.CarBrandActivity;
import com.velvetor.activity.CarModelActivity;
import com.velvetor.activity.CarTypeActivity;
import com.velvetor.model.Brand;

/**
 * 品牌项点击监听
 * 
 * 
 * @see View.OnClickListener
 */
class BrandClickListener implements OnClickListener {

    /**
     * 
     * @see CarBrandAdapter
     */
    final CarBrandAdapter adapter;

    /**
     * 
     * @see Brand
     */
    final Brand brand;

    BrandClickListener(CarBrandAdapter carBrandAdapter, Brand brand) {
        adapter = carBrandAdapter;
        this.brand = brand;
    }

    /**
     * The adapter's context is cast to CarBrandActivity, so the click throws ClassCastException
     * unless the list was built with that activity as its context.
     */
    @Override
    public void onClick(View v) {
        ((CarBrandActivity) this.adapter.context).startActivityForResult(new Intent(this.adapter.context, CarTypeActivity.class).putExtra("carbrand", brand.getBrandName())
                .putExtra("bid",brand.getId()), CarModelActivity.carBrandRequestCode);
    }

}
