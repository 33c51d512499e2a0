package com.velvetor.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens every link inside the same WebView instead of handing it to a browser.
 */
class ProductWebViewClient extends WebViewClient {

	final ProductInfoActivity activity;

	ProductWebViewClient(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
