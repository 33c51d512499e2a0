/*
 * Series picker for one brand, whose id and name arrive as the "bid" and "carbrand" extras. It
 * requests that brand's series, and its callbacks take this activity. Typing in the search box
 * swaps the list adapter: the full series list when the box is empty, an empty list otherwise. The
 * cart icon goes to the cart or to login.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.CarTypeAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CarTypeInfo;

import java.util.ArrayList;

import me.maxwin.view.XListView;

/**
 * 车系页面
 * 
 */
public class CarTypeActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener {

	XListView listView;

	private TextView titleText;
	private ImageView actionImage;
	private EditText searchEdit;

	/**
	 * Series kept for the current brand; afterTextChanged shows it again whenever the search text
	 * is cleared.
	 */
	ArrayList<CarTypeInfo> series = new ArrayList<CarTypeInfo>();
	CarTypeAdapter adapter;
	String brandName;
	private int brandId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_type);

		// With no "bid" extra this is 0, and 0 is sent as the brand id.
		brandId = getIntent().getIntExtra("bid", 0);
		brandName = getIntent().getStringExtra("carbrand");

		listView = (XListView) findViewById(R.id.listView);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("车系");
		actionImage = (ImageView) findViewById(R.id.image_action);
		actionImage.setImageResource(R.drawable.shopping);
		actionImage.setOnClickListener(this);
		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.img_back).setVisibility(View.VISIBLE);

		searchEdit = (EditText) findViewById(R.id.search);
		searchEdit.addTextChangedListener(this);

		loadSeries();
	}

	/**
	 * Loads the series of the brand.
	 */
	private void loadSeries() {
		addRequest(ApiRequests.carTypes(this.brandId,
				new CarTypeLoadCallback(this), new CarTypeErrorCallback(this)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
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

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * A new adapter is built on each edit. For example, typing "A" shows an empty list, and
	 * deleting it shows the whole series list again.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s.toString())) {
			adapter = new CarTypeAdapter(this, series, brandName);
			listView.setAdapter(adapter);
		} else {
			adapter = new CarTypeAdapter(this, new ArrayList<CarTypeInfo>(), brandName);
			listView.setAdapter(adapter);
		}
	}
}
