/*
 * Product list with three modes chosen by the "way" extra: 0 searches by sort_id, 1 by search
 * words, and 2 by car brand, series, name and year. Refresh and the sort buttons go through
 * loadProducts, which requests page 1 with the current orderBy and aliveFlag. onLoadMore sends
 * pageNo with the same filters. Each mode, on each of these two paths, hands search its own
 * success and error handler pair.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.ProductListAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CarProduct;
import com.velvetor.model.CarType;
import com.velvetor.view.ListDownPopupWindow;

import java.util.ArrayList;

import me.maxwin.view.OnLoadMoreListener;
import me.maxwin.view.OnRefreshListener;
import me.maxwin.view.XListView;

public class SortOrderActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

	XListView listView;
	private ImageView actionView;
	private CheckedTextView timeView;
	private CheckedTextView saleView;
	private CheckedTextView priceView;
	private CheckedTextView aliveView;
	TextView selectView;
	ImageView selectIconView;
	private ImageView timeIconView;
	private ImageView saleIconView;
	private ImageView priceIconView;
	ProductListAdapter adapter;
	/**
	 * Replaced in onCreate by the search_words extra, so it is null when that extra is absent.
	 */
	String searchWords = "";
	/**
	 * Comma-separated order code sent with every search, where empty means no chosen order. Time
	 * sets "0,2,2", sales sets "2,0,2", and price sets "2,2,1" or "2,2,0".
	 */
	String orderBy;
	ArrayList<CarProduct> products = new ArrayList<CarProduct>();
	/**
	 * Never changed in this class; load-more sends whatever value it holds.
	 */
	int pageNo = 1;
	/**
	 * 0, 1 or 2 from the intent picks the search mode. Any other value makes loadProducts and
	 * onLoadMore send nothing.
	 */
	int way;
	private int sortId;
	/**
	 * 0 or 1, set by the alive button and passed as the second search argument.
	 */
	int aliveFlag;
	boolean filtersPending = true;
	/**
	 * Not assigned in this class, so modes 1 and 2 send whatever it holds, 0 by default.
	 */
	int categoryId;
	ArrayList<CarType> filters = new ArrayList<CarType>();
	/**
	 * Options and current index for the select drop-down. Both go to ListDownPopupWindow when
	 * select is tapped.
	 */
	String[] selectOptions;
	int selectedIndex;
	int brandId;
	int seriesId;
	String carName;
	int year;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sort_order_activity);
		// The int extras fall back to 0 and the string extras to null when absent.
		way = getIntent().getIntExtra("way", 0);
		searchWords = getIntent().getStringExtra("search_words");
		sortId =getIntent().getIntExtra("sort_id", 0);
		brandId = getIntent().getIntExtra("bid", 0);
		seriesId = getIntent().getIntExtra("sid", 0);
		year = getIntent().getIntExtra("year", 0);
		carName = getIntent().getStringExtra("carname");
		// Starts empty, so the first load sends no order.
		orderBy = "";
		((TextView) findViewById(R.id.title_text))
				.setText("商品列表");
		findViewById(R.id.img_back).setVisibility(View.VISIBLE);
		findViewById(R.id.img_back).setOnClickListener(this);
		listView = (XListView) findViewById(R.id.product_list);
		// This activity is passed as the refresh listener, so a pull calls onRefresh.
		listView.setPullRefreshEnable(this);
		adapter = new ProductListAdapter(this, products,searchWords);
		listView.setAdapter(adapter);
		timeView = (CheckedTextView) findViewById(R.id.time);
		saleView = (CheckedTextView) findViewById(R.id.sale);
		priceView = (CheckedTextView) findViewById(R.id.price);
		aliveView = (CheckedTextView) findViewById(R.id.alive);
		selectView = (TextView) findViewById(R.id.select);
		selectIconView = (ImageView) findViewById(R.id.select_icon);
		timeIconView = (ImageView) findViewById(R.id.time_icon);
		saleIconView = (ImageView) findViewById(R.id.sale_icon);
		priceIconView = (ImageView) findViewById(R.id.price_icon);
		timeView.setOnClickListener(this);
		saleView.setOnClickListener(this);
		priceView.setOnClickListener(this);
		aliveView.setOnClickListener(this);
		// The first load is sent here through onRefresh(), using the empty orderBy and aliveFlag 0.
		onRefresh();
		actionView = (ImageView) findViewById(R.id.image_action);
		actionView.setVisibility(View.VISIBLE);
		actionView.setBackgroundResource(R.drawable.shopping);
		actionView.setOnClickListener(this);
	}

	
	/**
	 * Every caller passes orderBy and aliveFlag, and the page is always 1. Each mode uses a
	 * different handler pair.
	 */
	private void loadProducts(String orders, int alive) {
		switch (way) {
		case 0:
			// Mode 0 passes 3, sort_id and blank car and keyword arguments.
			addRequest(ApiRequests.search(1, alive, orders, 3, 0, 0, "", 0, sortId, "",new SortOrderFirstLoadCallback(this),new SortOrderRefreshErrorHandler(this)));
			break;
		case 1://搜索结果
			addRequest(ApiRequests.search(1, alive, orders, 2, 0, 0, "", 0, categoryId, searchWords,new SortOrderRefreshCallback(this),new SortOrderReloadErrorHandler(this)));
			break;
		case 2://按车型
			// Mode 2 is the only one that sends the car brand, series, name and year.
			addRequest(ApiRequests.search(1, alive, orders, 1, brandId, seriesId, carName, year, categoryId, "", new SortOrderReloadCallback(this), new SortOrderTimeErrorHandler(this)));
			break;
		default:
			break;
		}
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
		case R.id.time:
			// Choosing time unchecks sales and price, greys the sales icon and hides the price
			// icon. A second tap on time returns orderBy to empty.
			saleView.setChecked(false);
			priceView.setChecked(false);
			saleIconView.setBackgroundResource(R.drawable.arrow_order_up_gray);
			priceIconView.setVisibility(View.GONE);
			if (timeView.isChecked()) {
				orderBy = "";
				timeView.setChecked(false);
				timeIconView.setBackgroundResource(R.drawable.arrow_order_down_gray);
			} else {
				timeView.setChecked(true);
				timeIconView.setBackgroundResource(R.drawable.arrow_order_down);
				orderBy = "0,2,2";
			}
			loadProducts(orderBy, aliveFlag);
			break;
		case R.id.img_back:
			finish();
			break;
		case R.id.price:
			saleView.setChecked(false);
			timeView.setChecked(false);
			timeIconView.setBackgroundResource(R.drawable.arrow_order_down_gray);
			saleIconView.setBackgroundResource(R.drawable.arrow_order_up_gray);
			// Price never returns to an empty orderBy. Taps alternate between "2,2,1" with an up
			// arrow and "2,2,0" with a down arrow, starting with "2,2,1" from unchecked.
			if (priceView.isChecked()) {
				priceView.setChecked(false);
				orderBy = "2,2,0";
				priceIconView.setVisibility(View.VISIBLE);
				priceIconView.setBackgroundResource(R.drawable.arrow_order_down);
			} else {
				priceView.setChecked(true);
				orderBy = "2,2,1";
				priceIconView.setVisibility(View.VISIBLE);
				priceIconView.setBackgroundResource(R.drawable.arrow_order_up);
			}
			loadProducts(orderBy, aliveFlag);
			break;

		case R.id.select:
			// A new popup is built on every tap with the current selectedIndex.
			// SortOrderItemListener gets picks and SortOrderDismissListener gets the dismissal.
			ListDownPopupWindow selectPopup = new ListDownPopupWindow(this,
					selectOptions, new SortOrderItemListener(this), selectedIndex, 2);
			selectPopup.showAsDropDown(selectView, 10, -30);
			selectIconView.setBackgroundResource(R.drawable.arrow_up);
			selectPopup.setOnDismissListener(new SortOrderDismissListener(this));
			break;
		case R.id.sale:
			priceView.setChecked(false);
			timeView.setChecked(false);
			priceIconView.setVisibility(View.GONE);
			timeIconView.setBackgroundResource(R.drawable.arrow_order_down_gray);
			// Like time, a second tap on sales returns orderBy to empty.
			if (saleView.isChecked()) {
				saleView.setChecked(false);
				saleIconView.setBackgroundResource(R.drawable.arrow_order_up_gray);
				orderBy = "";
			} else {
				saleView.setChecked(true);
				saleIconView.setBackgroundResource(R.drawable.arrow_order_up);
				orderBy = "2,0,2";
			}
			loadProducts(orderBy, aliveFlag);
			break;
		case R.id.alive:
			// aliveFlag is read from the state before the toggle: unchecked gives 1 and checked
			// gives 0. The toggle runs after the request is queued.
			if (aliveView.isChecked())
				aliveFlag = 0;
			else
				aliveFlag = 1;
			loadProducts(orderBy, aliveFlag);
			aliveView.toggle();
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		loadProducts(orderBy, aliveFlag);
	}

	@Override
	public void onLoadMore() {
		// Mirrors loadProducts but sends pageNo instead of 1, with each mode's load-more handler
		// pair.
		switch (way) {
		case 0:
			addRequest(ApiRequests.search(pageNo, aliveFlag, orderBy, 3, 0, 0, "", 0, sortId, "",new SortOrderCategoryLoadMoreCallback(this),new SortOrderErrorHandler(this)));
			break;
		case 1:
			addRequest(ApiRequests.search(pageNo, aliveFlag, orderBy, 2, 0, 0, "", 0, categoryId, searchWords,new SortOrderNextPageCallback(this),new SortOrderPageErrorHandler(this)));
			break;
		case 2:
			addRequest(ApiRequests.search(pageNo, aliveFlag, orderBy, 1, brandId, seriesId, carName, year, categoryId, "",new SortOrderLoadMoreCallback(this),new SortOrderLoadMoreErrorHandler(this)));
			break;
		default:
			break;
		}
	}
}
