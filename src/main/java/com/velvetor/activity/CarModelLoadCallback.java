/*
 * Fills CarModelActivity's displacement spinner from the received car names, keeping the raw list
 * on the activity and putting a prompt entry ahead of the names.
 */
package com.velvetor.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.velvetor.R;
import com.velvetor.model.CarName;

import java.util.ArrayList;

class CarModelLoadCallback implements Response.Listener<ArrayList<CarName>> {
    final CarModelActivity activity;

    CarModelLoadCallback(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<CarName> arraylist) {
        activity.displacements = arraylist;
        // One extra slot holds the prompt at index 0, so 3 car names give a 4-entry array and
        // spinner position p matches list index p - 1.
        String[] displacements = new String[arraylist.size() + 1];
        displacements[0] = "请选择排量";
        for (int i = 0; i < arraylist.size();++i) {
        	displacements[i+1] = arraylist.get(i).getCarName();
        }

        activity.displacementAdapter = new ArrayAdapter<>(activity, R.layout.hpt_spinner_item, displacements);
        activity.displacementAdapter.setDropDownViewResource(R.layout.hpt_spinner_dropdown_item);
        activity.displacementSpinner.setAdapter(activity.displacementAdapter);
    }
}
