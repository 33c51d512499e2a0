/*
 * Shows the loading screen and records the status bar height and the screen width, height and
 * density through userManager. After 1000 ms it runs LoadingStartMainTask.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.velvetor.R;

public class LoadingActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.loading);
    initDisplayMetrics();
  }

  public void initDisplayMetrics() {
    int statusBarHeight = 0;
    // getIdentifier returns 0 when the platform has no such dimen. In that case the height stays 0
    // and is not stored.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(resourceId);
    }
    // Each metric below is stored only when it is positive.
    if (statusBarHeight > 0) {
      userManager.setStatusBarHeight(statusBarHeight);
    }
    DisplayMetrics metric = this.getResources().getDisplayMetrics();
    int width = metric.widthPixels;  // 屏幕宽度（像素）
    if (width > 0) {
      userManager.setScreenWidth(width);
    }
    int height = metric.heightPixels; // 屏幕高度（像素）
    if (height > 0) {
      userManager.setScreenHeight(height);

    }
    float density = metric.density;  // 屏幕密度
    if (density > 0f) {
      userManager.setScreenDensity(density);
    }
    // The Handler takes the looper of the thread running onCreate, the main thread, so the task
    // runs on the UI thread.
    new Handler().postDelayed(new LoadingStartMainTask(this), 1000);
  }
}
