/*
 * Brand picker. It shows a loading dialog, requests the brand list, and shows it in a
 * sticky-header list that a letter side bar can jump through. The search icon adds a search
 * fragment over the list. When a child screen started with CarModelActivity's request code returns
 * RESULT_OK, its data is passed up as this screen's result.
 */
package com.velvetor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.CarBrandAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Brand;
import com.velvetor.profile.CarBrandSearchFragment;
import com.velvetor.view.LoadingDialog;
import com.velvetor.view.OnSelectListener;
import com.velvetor.view.SideBar;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 车型页面
 * 
 */
public class CarBrandActivity extends BaseActivity implements View.OnClickListener,
		OnSelectListener {

	private ImageView actionImage;

	List<Brand> brands;
	StickyListHeadersListView brandList;
	CarBrandAdapter brandAdapter;

	TextView hintText;
	SideBar sideBar;

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_brand);
		// The dialog is shown before the brand request is sent, and this activity never dismisses
		// it itself.
		loadingDialog = LoadingDialog.create(CarBrandActivity.this, "");
		loadingDialog.show();

		brandList = (StickyListHeadersListView) findViewById(R.id.lv);
		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.img_back).setVisibility(View.VISIBLE);
		actionImage = (ImageView) findViewById(R.id.image_action);
		actionImage.setBackgroundResource(R.drawable.shopping);
		actionImage.setOnClickListener(this);

		hintText = (TextView) findViewById(R.id.show);
		sideBar = (SideBar) findViewById(R.id.sideBar);
		// The side bar reports letter changes through onSelected with the section index.
		sideBar.setOnTouchingLetterChangedListener(this);
		findViewById(R.id.search).setOnClickListener(this);
		((TextView) findViewById(R.id.title_text)).setText("车型");
		loadBrands();
	}

	private void loadBrands() {
		addRequest(ApiRequests.carBrands(new CarBrandLoadCallback(this),
				new CarBrandErrorCallback(this)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			// Adds the fragment into R.id.container without a back-stack entry.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new CarBrandSearchFragment()).commit();
			break;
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
	public void onSelected(final int index) {

		String[] sections = brandAdapter.getSectionNames();
		// Guards against indexes from the side bar that the adapter has no section for, such as a
		// letter with no brands.
		if (index >= 0 && index < sections.length) {
			String section = sections[index];

			// The header count is added because setSelection counts list headers as positions. For
			// example, section start 12 with one header gives position 13.
			brandList.setSelection(brandAdapter.getPositionForSection(index)
					+ brandList.getHeaderViewsCount());
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(section);
			// Hides the letter hint 1.5 seconds later, through a task that holds this activity.
			new Handler().postDelayed(new CarBrandHideProgressTask(this),
					1500);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This passes the pick back to CarModelActivity in one step, so the user does not land
		// back on the brand list.
		if (requestCode == CarModelActivity.carBrandRequestCode && resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
