/*
 * Base for the app's screens. On create it registers with the application's activity list, locks
 * portrait, sets the window background and gets the user preferences manager. On destroy it
 * unregisters and cancels all network requests tagged with it. Subclasses queue requests through
 * addRequest and show messages through showToast.
 */
package com.velvetor.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.android.volley.Request;
import com.velvetor.HptApplication;
import com.velvetor.prefs.PrefsManager;

@SuppressLint("Registered")
public class BaseActivity extends FragmentActivity {

	// 用户信息管理器，用于判断登录状态
	protected PrefsManager userManager;
	// 当前显示的提示
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 将activity添加到activity管理器中,便于在退出程序时关闭所有activity
		HptApplication.getInstance().addActivity(this);

		// 将该activity锁定为纵向显示
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#f7f6f4")));

		userManager = PrefsManager.getInstance();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Because each request is tagged with this activity in addRequest, this cancel stops
		// replies that would reach a destroyed screen.
		super.onDestroy();
		// 将activity从activity管理器移除
		HptApplication.getInstance().removeActivity(this);
		// 取消某个activity有关的所有网络请求
		HptApplication.cancelAllRequests(this);
	}

	/**
	 * Sets this activity as the tag before queueing, so cancelAllRequests(this) can find the
	 * request later.
	 */
	public Request addRequest(Request request) {
		request.setTag(this);
		return HptApplication.addToRequestQueue(request);
	}

	public void showToast(String msg) {
		// Cancels the toast still showing, so that quick repeated messages replace each other
		// instead of waiting in a queue.
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
}
