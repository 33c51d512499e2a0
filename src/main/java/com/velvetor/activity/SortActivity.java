/*
 * Category screen. onResume puts a new SortGroupAdapter over items and requests product types for
 * category 0 each time the screen comes back. SortCategoryCallback and SortCategoryErrorHandler
 * receive the result. The cart icon opens the cart when logged in, and otherwise opens login with
 * a prompt. Back must be pressed twice within 2000 ms to close all activities.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvetor.HptApplication;
import com.velvetor.R;
import com.velvetor.adapter.SortGroupAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.IdNameItem;

import java.util.ArrayList;

public class SortActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView backView;
	private TextView titleView;
	private ImageView actionView;
	private ListView listView;
	SortGroupAdapter adapter;
	ArrayList<IdNameItem> items = new ArrayList<IdNameItem>();
	/**
	 * Time of the last back press that showed the exit prompt. Because it starts at 0, the first
	 * press always prompts.
	 */
	private long lastBackPressTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sort_activity);
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText("分类");
		backView = (ImageView) findViewById(R.id.img_back);
		backView.setVisibility(View.GONE);
		actionView = (ImageView) findViewById(R.id.image_action);
		actionView.setImageResource(R.drawable.shopping);
		actionView.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.sort_list);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The adapter is rebuilt on every resume over the same items list, which is not cleared
		// here.
		adapter = new SortGroupAdapter(this, items,titleView);
		listView.setAdapter(adapter);
		loadSorts(0);
	}

	private void loadSorts(int categoryId) {
		addRequest(ApiRequests.productTypes(categoryId,new SortCategoryCallback(this),new SortCategoryErrorHandler(this)));
	}

	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.image_action:
			if(userManager.isLoggedIn()){
				intent = new Intent(this, ShoppingCarActivity.class);
				startActivity(intent);
			}else{
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				showToast("请先登录再操作");
			}
			break;
		default:
			break;
		}
	}

	
	
	
	public void onBackPressed() {
		// Example: presses at 10000 and 11500 ms are 1500 ms apart, so the second closes every
		// activity. A press more than 2000 ms later prompts again and resets the time.
		if(System.currentTimeMillis() - lastBackPressTime>2000){
			showToast("再按一次退出程序");
			lastBackPressTime = System.currentTimeMillis();
		}else{
			HptApplication.getInstance().finishAllActivities();
		}
	}

}
