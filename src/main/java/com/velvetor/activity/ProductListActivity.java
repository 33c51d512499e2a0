/*
 * Sets up a product list screen whose adapter is bound to a list that starts empty. The search box
 * hint comes from the "search_words" extra, and the "way" extra decides whether the title bar is
 * shown.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velvetor.R;
import com.velvetor.adapter.ProductListAdapter;
import com.velvetor.model.CarProduct;

import java.util.ArrayList;

public class ProductListActivity extends BaseActivity implements View.OnClickListener {

	private EditText searchEdit;
	private ListView resultList;

	private ArrayList<CarProduct> products = new ArrayList<CarProduct>();
	private ProductListAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list_activity);
		findViewById(R.id.search_button).setOnClickListener(this);
		searchEdit = (EditText) findViewById(R.id.search_word);
		searchEdit.setHint("" + getIntent().getStringExtra("search_words"));
		resultList = (ListView) findViewById(R.id.result_list);

		// The adapter is given the list itself, so items added to products later show up through
		// this adapter.
		listAdapter = new ProductListAdapter(this, products, "sss");
		resultList.setAdapter(listAdapter);

		// way 0, or a missing extra, hides the title bar; 1 and any other value leave it visible.
		switch (getIntent().getIntExtra("way", 0)) {
		case 0:
			findViewById(R.id.title_layout).setVisibility(View.GONE);
			break;

		case 1:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			break;

		default:
			break;
		}
	}

}
