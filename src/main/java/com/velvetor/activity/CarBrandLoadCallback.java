package com.velvetor.activity;

import com.velvetor.adapter.CarBrandAdapter;
import com.velvetor.model.Brand;

import java.util.ArrayList;
import java.util.Collections;

class CarBrandLoadCallback implements com.a.a.x<ArrayList<Brand>> {

    final CarBrandActivity activity;

    CarBrandLoadCallback(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ArrayList arraylist) {
        activity.loadingDialog.dismiss();
        activity.brands = arraylist;
        Collections.sort(activity.brands, new CarBrandNameComparator(this));
        activity.brandAdapter = new CarBrandAdapter(activity, activity.brands);
        activity.brandList.setAdapter(activity.brandAdapter);
        activity.sideBar.setSections(activity.brandAdapter.getSectionNames());
    }
}
