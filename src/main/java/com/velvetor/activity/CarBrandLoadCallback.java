/*
 * Success path of the brand list request: it closes the loading dialog, sorts the received brands
 * by pinyin, and builds the list adapter and the side bar sections from the sorted list.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.adapter.CarBrandAdapter;
import com.velvetor.model.Brand;

import java.util.ArrayList;
import java.util.Collections;

class CarBrandLoadCallback implements Response.Listener<ArrayList<Brand>> {

    final CarBrandActivity activity;

    CarBrandLoadCallback(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList arraylist) {
        activity.loadingDialog.dismiss();
        activity.brands = arraylist;
        // The sort runs in place before the adapter is built, so the list rows and the side bar
        // section names follow the same pinyin order.
        Collections.sort(activity.brands, new CarBrandNameComparator(this));
        activity.brandAdapter = new CarBrandAdapter(activity, activity.brands);
        activity.brandList.setAdapter(activity.brandAdapter);
        activity.sideBar.setSections(activity.brandAdapter.getSectionNames());
    }
}
