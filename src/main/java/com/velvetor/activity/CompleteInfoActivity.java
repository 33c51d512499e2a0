/*
 * Confirmation screen that reuses the after-sale layout with its title set to "提交成功". It has no
 * other content or logic, and the only control it wires is the back image, which finishes the
 * activity.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;

/**
 * Opened once the merchant info is submitted and accepted.
 */
public class CompleteInfoActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is shared with other simple screens, so only the title text sets this screen
		// apart.
		setContentView(R.layout.after_sale_activity);
		((TextView) findViewById(R.id.title_text)).setText("提交成功");
		findViewById(R.id.img_back).setOnClickListener(this);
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
