/*
 * Shows the activity list screen, which loads its data over the network on creation and again on
 * each pull-to-refresh, with replies going to separate callback and error-handler objects. The
 * cart icon opens either the cart or the login screen, depending on login state. Pressing back
 * twice within two seconds closes every activity.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetor.HptApplication;
import com.velvetor.R;
import com.velvetor.api.ApiRequests;

import me.maxwin.view.OnLoadMoreListener;
import me.maxwin.view.OnRefreshListener;
import me.maxwin.view.XListView;

/**
 * 活动页面
 * 
 */
public class ActivityActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

	XListView listView;
	private ImageView actionImage;
	private TextView titleText;

	/**
	 * Time in milliseconds of the last back press that only showed the exit hint; it starts at 0,
	 * so the first press always shows the hint.
	 */
	private long lastBackPressedTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		listView = (XListView) findViewById(R.id.activity_list);
		findViewById(R.id.img_back).setVisibility(View.GONE);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("活动");
		listView.setPullRefreshEnable(this);
		actionImage = (ImageView) findViewById(R.id.image_action);
		actionImage.setBackgroundResource(R.drawable.shopping);
		actionImage.setOnClickListener(this);

		// Starts the first load straight away, using the same request as a manual pull-to-refresh.
		onRefresh();
	}

	@Override
	public void onBackPressed() {
		// For example, a press at t=5000 ms shows the hint and records 5000; a second press at
		// 6500 ms gives a gap of 1500, which is not above 2000, so the app exits. A press at 7100
		// ms would show the hint again.
		if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
			showToast("再按一次退出程序");
			lastBackPressedTime = System.currentTimeMillis();
		} else {
			HptApplication.getInstance().finishAllActivities();
		}
	}
	
	/**
	 * 加载活动列表，下拉刷新时也会调用
	 */
	@Override
	public void onRefresh() {
		// addRequest tags the request with this activity, so BaseActivity cancels it in onDestroy.
		addRequest(ApiRequests.activities(new ActivityDataCallback(this),
				new ActivityErrorHandler(this)));
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_action:
			if (userManager.isLoggedIn()) {
				// 如果已经登录，则直接进入购物车页面
				startActivity(new Intent(this, ShoppingCarActivity.class));
			} else {
				// 如果未登录，则跳转到登录页面
				startActivity(new Intent(this, LoginActivity.class));
				showToast("请先登录再操作");
			}
			break;
		}
	}
}
