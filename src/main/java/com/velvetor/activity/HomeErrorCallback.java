package com.velvetor.activity;

import android.content.Intent;

class HomeErrorCallback implements com.a.a.w {
    final HomeActivity activity;

    HomeErrorCallback(HomeActivity homeactivity) {
        this.activity = homeactivity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
