package com.velvetor.activity;

class CarBrandHideProgressTask implements Runnable {
    final CarBrandActivity activity;

    CarBrandHideProgressTask(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    	activity.hintText.setVisibility(8);
    }
}
