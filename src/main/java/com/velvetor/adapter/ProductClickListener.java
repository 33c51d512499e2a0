/*
 * Opens ProductInfoActivity for the tapped product, passing its pid as the "pid" extra and
 * starting it from the context given to ProductListAdapter.
 */
package com.velvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.velvetor.activity.ProductInfoActivity;
import com.velvetor.model.CarProduct;

class ProductClickListener implements View.OnClickListener {
	final ProductListAdapter adapter;
	final CarProduct item;

	ProductClickListener(ProductListAdapter adapter, CarProduct item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		adapter.context.startActivity(new Intent(adapter.context,ProductInfoActivity.class)
		.putExtra("pid", item.getPid()));		
	}

}
