/*
 * Opens the car type screen for one brand row, passing the brand's name and id as extras, and
 * waits for a result under CarModelActivity's brand request code.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.CarBrandActivity;
import com.velvetor.activity.CarModelActivity;
import com.velvetor.activity.CarTypeActivity;
import com.velvetor.model.Brand;

class CarBrandClickListener implements View.OnClickListener {

    final CarBrandAdapter adapter;
    final Brand brand;

    CarBrandClickListener(CarBrandAdapter adapter, Brand brand) {
        this.adapter = adapter;
        this.brand = brand;
    }

    public void onClick(View v) {
        // The adapter's context is cast to CarBrandActivity below, so any other host context
        // throws ClassCastException on click.
        Intent intent = new Intent(adapter.context, CarTypeActivity.class);
        intent.putExtra("carbrand", brand.getBrandName());
        intent.putExtra("bid", brand.getId());
        ((CarBrandActivity) adapter.context).startActivityForResult(intent, CarModelActivity.carBrandRequestCode);
    }
}
