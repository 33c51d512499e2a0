/*
 * Shows the return and exchange request screen, which only sets its title.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.velvetor.R;

/**
 * 申请售后页面
 * 
 */
public class AfterSaleActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.after_sale_activity);
		TextView txtTitle = (TextView) findViewById(R.id.title_text);
		txtTitle.setText("申请退换货");
	}
}
