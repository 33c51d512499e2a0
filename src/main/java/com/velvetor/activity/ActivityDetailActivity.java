/*
 * Shows the detail page of one activity by loading the "url" intent extra in a WebView with
 * JavaScript on. The back icon finishes the screen.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvetor.R;

/**
 * 活动详情页面
 * 
 */
public class ActivityDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private WebView webView;

	private TextView titleText;

	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		// If the extra is missing this is null, and that value is passed to loadUrl unchanged.
		url = getIntent().getStringExtra("url");

		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("活动");
		findViewById(R.id.img_back).setOnClickListener(this);

		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new ActivityDetailWebViewClient(this));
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
