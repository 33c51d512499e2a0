package com.velvetor.activity;

import android.content.Intent;

class LoadingStartMainTask implements Runnable {
    final LoadingActivity activity;

    LoadingStartMainTask(LoadingActivity loadingactivity) {
        this.activity = loadingactivity;
    }

    @Override
    public void run() {
    	activity.startActivity(new Intent(activity, MainTabActivity.class));
    	activity.finish();
    }
}
