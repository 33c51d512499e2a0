/*
 * Paged list of the user's saved favourites. Creation and pull-to-refresh request page 1 through
 * the refresh callbacks. Pull-up asks for the page after the current page field through separate
 * load-more callbacks. All the callbacks hold this activity and share the items list behind the
 * adapter.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.CollectionAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Favorite;

import java.util.ArrayList;

import me.maxwin.view.OnLoadMoreListener;
import me.maxwin.view.OnRefreshListener;
import me.maxwin.view.XListView;

/**
 * 个人收藏页面
 */
public class CollectionActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

	CollectionAdapter collectionAdapter;
	XListView listView;
	ArrayList<Favorite> items = new ArrayList<Favorite>();
	/**
	 * Page number used as the base for load-more; it starts at 1 to match the first load.
	 */
	int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collection_activity);
		TextView txtTitle = (TextView) findViewById(R.id.title_text);
		txtTitle.setText("我的收藏");

		listView = (XListView) findViewById(R.id.pro_list);
		listView.setPullLoadEnable(this);
		listView.setPullRefreshEnable(this);
		collectionAdapter = new CollectionAdapter(this, items);
		listView.setAdapter(collectionAdapter);

		findViewById(R.id.img_back).setOnClickListener(this);

		// 先读取第一页
		loadPage();
	}

	/**
	 * 上拉加载下一页
	 */
	@Override
	public void onLoadMore() {
		// Requests page+1, for example page 2 when page is 1. page itself is not changed in this
		// method.
		addRequest(ApiRequests.collections(page + 1,
				new CollectionLoadMoreCallback(this),
				new CollectionLoadMoreErrorCallback(this)));
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		loadPage();
	}

	/**
	 * 读取页面
	 */
	private void loadPage() {
		// Refresh always restarts from page 1, whatever page the list has reached.
		addRequest(ApiRequests.collections(1,
				new CollectionRefreshCallback(this),
				new CollectionRefreshErrorCallback(this)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		}
	}
}
