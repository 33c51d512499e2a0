/*
 * Opens MainTabActivity from LoadingActivity and then finishes the loading screen so it is not
 * left in the back stack.
 */
package com.velvetor.activity;

import android.content.Intent;

class LoadingStartMainTask implements Runnable {
    final LoadingActivity activity;

    LoadingStartMainTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    	activity.startActivity(new Intent(activity, MainTabActivity.class));
    	activity.finish();
    }
}
