/*
 * Car selection screen. The user picks a brand and series through CarBrandActivity, which also
 * starts a load of the displacements for that series. The user then picks a year and a
 * displacement in two spinners. Search opens SortOrderActivity with the brand id, series id, car
 * name and year. Index 0 of each spinner is a placeholder that clears its value.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvetor.HptApplication;
import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CarName;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 车型选择页面
 */
public class CarModelActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	private ImageView actionImage;
	private TextView titleText;
	private TextView carBranchText;
	/**
	 * Request code for CarBrandActivity; CarBrandActivity compares against it when passing a
	 * child's result on.
	 */
	public static int carBrandRequestCode = 1234;
	private TextView searchText; // 开始搜索
	private ImageView backImage;

	private long lastBackPressedTime = 0;
	private Spinner yearSpinner; // 年份下拉列表
	private ArrayAdapter<String> yearAdapter = null;
	ArrayAdapter<String> displacementAdapter = null;
	Spinner displacementSpinner; // 排量下拉列表

	private ArrayList<String> yearList = new ArrayList<String>();
	/**
	 * Only the placeholder is shown until displacements are loaded.
	 */
	private String[] displacementOptions = { "请选择排量" };
	/**
	 * Holds the loaded displacements; spinner position n maps to index n-1 because of the
	 * placeholder.
	 */
	ArrayList<CarName> displacements;

	private int brandId; // 品牌ID
	private int seriesId; // 车系ID
	private String carName; // 车型名称
	/**
	 * A value of 0 means that no year is chosen.
	 */
	private int year = 0; // 年份,默认为0

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_model);
		bindViews();
		setListeners();

		// 获取当前年份
		Calendar cal = Calendar.getInstance();
		int curYear = cal.get(Calendar.YEAR);
		// The array holds one placeholder plus every year from curYear down to 1985. For 2020 that
		// is 2020-1985+2 = 37 entries: index 1 is "2020" and index 36 is "1985".
		String[] yearOptions = new String[curYear - 1985 + 2];

		// i is lowered only when yearList gets its entry, so yearOptions and yearList hold the
		// same value at each index.
		for (int i = curYear, j = 0; j < curYear - 1985 + 2; j++) {
			if (j == 0) {
				yearOptions[j] = "请选择年份";
				yearList.add("请选择年份");
			} else {
				yearOptions[j] = i + "";
				yearList.add(i-- + "");
			}

		}

		actionImage.setBackgroundResource(R.drawable.shopping);
		titleText.setText("车型");
		backImage.setVisibility(View.GONE);
		yearAdapter = new ArrayAdapter<String>(this, R.layout.hpt_spinner_item,
				yearOptions);
		yearAdapter
				.setDropDownViewResource(R.layout.hpt_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);
		displacementAdapter = new ArrayAdapter<String>(this,
				R.layout.hpt_spinner_item, displacementOptions);
		displacementAdapter
				.setDropDownViewResource(R.layout.hpt_spinner_dropdown_item);
		displacementSpinner.setAdapter(displacementAdapter);

	}

	@Override
	public void onBackPressed() {
		// Same two-second double-back exit as ActivityActivity.
		if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
			showToast("再按一次退出程序");
			lastBackPressedTime = System.currentTimeMillis();
		} else {
			HptApplication.getInstance().finishAllActivities();
		}
	}

	/**
	 * 绑定控件
	 */
	private void bindViews() {

		actionImage = (ImageView) findViewById(R.id.image_action);
		backImage = (ImageView) findViewById(R.id.img_back);
		titleText = (TextView) findViewById(R.id.title_text);
		yearSpinner = (Spinner) findViewById(R.id.spinner_year);
		displacementSpinner = (Spinner) findViewById(R.id.spinner_pailiang);
		carBranchText = (TextView) findViewById(R.id.choose_car_branch);
		searchText = (TextView) findViewById(R.id.search);
	}

	/**
	 * 设置所有监听器
	 */
	private void setListeners() {
		actionImage.setOnClickListener(this);
		carBranchText.setOnClickListener(this);
		yearSpinner.setOnItemSelectedListener(this);
		displacementSpinner.setOnItemSelectedListener(this);
		searchText.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:

			// The chosen car is detected by whether the text still reads the placeholder prompt.
			if (carBranchText.getText().toString().equals("请选择车型")) {
				showToast("请选择车型");
			} else {
				// 使用way=2,携带year
				startActivity(new Intent(this, SortOrderActivity.class)
						.putExtra("bid", brandId).putExtra("sid", seriesId)
						.putExtra("carname", carName).putExtra("year", year)
						.putExtra("way", 2));

			}

			break;
		case R.id.choose_car_branch:
			startActivityForResult(new Intent(this, CarBrandActivity.class),
					carBrandRequestCode);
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
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		int parentId = parent.getId();
		switch (parentId) {
		case R.id.spinner_year:
			// Spinners fire this once when first laid out, with position 0, so this also resets
			// the year at start-up.
			if (position == 0){
				year = 0;
			}else{
				// yearList matches the adapter's items, so the position maps straight to the year
				// string.
				year = Integer.parseInt(yearList.get(position));
			showToast(yearList.get(position));
			}
			break;
		case R.id.spinner_pailiang:
			if(position == 0){
				carName = "";
			}else{
			// The -1 skips the placeholder.
			carName = displacements.get(position - 1).getCarName();
			showToast(displacements.get(position - 1).getCarName());
			}
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
showToast("1111111111111");
	}

	/**
	 * 读取车型详情
	 */
	private void loadModelDetails() {
		addRequest(ApiRequests.carDisplacements(brandId, seriesId,
				new CarModelLoadCallback(this), new CarModelErrorCallback(this)));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The brand screen's reply carries the display names and ids. The ids default to 0 when
		// absent. Loading the displacements depends on both ids being set first.
		if (requestCode == carBrandRequestCode
				&& resultCode == RESULT_OK) {
			carBranchText.setText(data.getStringExtra("carbrand") + " "
					+ data.getStringExtra("cartype"));
			brandId = data.getIntExtra("bid", 0);
			seriesId = data.getIntExtra("sid", 0);
			loadModelDetails(); // 读取车型详情
		}
	}
}
