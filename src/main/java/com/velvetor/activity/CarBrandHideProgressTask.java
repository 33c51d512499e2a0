/*
 * Runnable that hides the activity's hint text with View.GONE, so the hint also stops taking space
 * in the layout.
 */
package com.velvetor.activity;

import android.view.View;

class CarBrandHideProgressTask implements Runnable {
    final CarBrandActivity activity;

    CarBrandHideProgressTask(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    	activity.hintText.setVisibility(View.GONE);
    }
}
