/*
 * A WebViewClient that overrides nothing, so the WebView it is set on keeps its default loading;
 * the constructor takes the activity but stores nothing from it.
 */
package com.velvetor.activity;

import android.webkit.WebViewClient;

/**
 * Keeps the links of the product detail tabs inside their WebView: with a client set, the WebView loads
 * them itself instead of handing them to a browser.
 */
class ProductWebViewClient extends WebViewClient {

	ProductWebViewClient(ProductInfoActivity activity) {
	}
}
