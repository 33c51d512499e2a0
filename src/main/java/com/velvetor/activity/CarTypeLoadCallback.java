/*
 * Stores the received series list on CarTypeActivity and shows it through a new CarTypeAdapter,
 * which also gets the brand name.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.adapter.CarTypeAdapter;
import com.velvetor.model.CarTypeInfo;

import java.util.ArrayList;

class CarTypeLoadCallback implements Response.Listener<ArrayList<CarTypeInfo>> {
    final CarTypeActivity activity;

    CarTypeLoadCallback(CarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList arraylist) {
        activity.series = arraylist;
        // Each response builds a fresh adapter that replaces any earlier one, rather than updating
        // it.
        activity.adapter = new CarTypeAdapter(activity, activity.series, activity.brandName);
        activity.listView.setAdapter(activity.adapter);
    }
}
