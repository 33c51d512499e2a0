/*
 * Shows one product and lets the user add it to the cart or to favourites. onCreate reads the pid
 * extra, shows the loading dialog and sends the productInfo request through loadProduct. The
 * response is handled by ProductInfoLoadCallback and ProductInfoErrorHandler, and pull-to-refresh
 * calls back through ProductRefreshListener. The detail tabs, cart and favourite actions read
 * product, productDescription and productSpec, so these must be loaded first. A text watcher
 * checks the typed quantity against productStock.
 */
package com.velvetor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.ProductDescription;
import com.velvetor.model.ProductDetail;
import com.velvetor.model.ProductItem;
import com.velvetor.model.ProductPrice;
import com.velvetor.view.LoadingDialog;
import com.velvetor.view.NumPickEditText;

public class ProductInfoActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private TextView titleText, stateText;
	/**
	 * Package-visible, unlike the private views, so other classes in this package can reach them.
	 */
	TextView productNameText, productSnText, shortDescText, productPriceText,
			collectionText;
	private LinearLayout addCartLayout;

	RadioGroup tabGroup;
	WebView detailWebView;

	private ImageView cartAction;
	ImageView productImage;

	PullToRefreshScrollView refreshView;
	private NumPickEditText numEdit;
	Dialog loadingDialog;

	private int productId;

	/**
	 * These stay null until product data has been loaded; productStock may stay null, and the
	 * quantity check allows for that.
	 */
	ProductDetail product;
	ProductDescription productDescription;
	ProductItem productSpec;
	ProductPrice productStock;

	ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_info);

		imageLoader = ImageLoader.getInstance();
		loadingDialog = LoadingDialog.create(ProductInfoActivity.this, "");
		loadingDialog.show();

		// If the intent carries no pid, a fixed default id is used.
		productId = getIntent().getIntExtra("pid", 1021633);

		initViews();
		bindListeners();

		titleText.setText("商品详情");
		cartAction.setBackgroundResource(R.drawable.shopping);
		cartAction.setOnClickListener(this);

		// 加载商品详细信息
		loadProduct();

		detailWebView.setWebViewClient(new ProductWebViewClient(this));

		// A refresh starts only when the user pulls down from the top.
		refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshView.setOnRefreshListener(new ProductRefreshListener(this));

		findViewById(R.id.img_back).setOnClickListener(this);

	}

	private void initViews() {

		productImage = (ImageView) findViewById(R.id.img_product);

		titleText = (TextView) findViewById(R.id.title_text);
		stateText = (TextView) findViewById(R.id.txt_state);
		cartAction = (ImageView) findViewById(R.id.image_action);
		productNameText = (TextView) findViewById(R.id.txt_product_name);
		productPriceText = (TextView) findViewById(R.id.txt_product_price);

		tabGroup = (RadioGroup) findViewById(R.id.rg_tab);

		refreshView = (PullToRefreshScrollView) findViewById(R.id.scrollView);
		detailWebView = (WebView) findViewById(R.id.webView);

		// JavaScript is enabled so scripts in the loaded HTML fragments run; zoom is off and text
		// is laid out in a single column at size 16.
		detailWebView.getSettings().setJavaScriptEnabled(true);
		detailWebView.getSettings().setSupportZoom(false);
		detailWebView.getSettings().setBuiltInZoomControls(false);
		detailWebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		detailWebView.getSettings().setDefaultFontSize(16);

		addCartLayout = (LinearLayout) findViewById(R.id.lay_add_shopping_car);
		numEdit = (NumPickEditText) findViewById(R.id.edit_pro_num);
		collectionText = (TextView) findViewById(R.id.txt_collection);
		productSnText = (TextView) findViewById(R.id.txt_product_sn);
		shortDescText = (TextView) findViewById(R.id.txt_short_dec);

	}

	private void bindListeners() {
		tabGroup.setOnCheckedChangeListener(this);
		addCartLayout.setOnClickListener(this);
		collectionText.setOnClickListener(this);
		// Listens to the inner edit text of the picker so that every change to the quantity is
		// checked against stock.
		numEdit.editText.addTextChangedListener(this);
	}

	/***
	 * 加载商品信息
	 */
	final void loadProduct() {
		// Package-visible so it can be called again after onCreate to reload the same productId.
		addRequest(ApiRequests.productInfo(productId,
				new ProductInfoLoadCallback(this),
				new ProductInfoErrorHandler(this)));
	}

	/**
	 * Each tab loads an HTML fragment from the loaded data against a fixed base URL, so relative
	 * image paths resolve. product and productDescription must be set before any tab changes.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.car_type:
			// The previous tab's page is cleared before the new fragment loads.
			detailWebView.clearView();
			detailWebView.loadDataWithBaseURL("http://www.partsmall.example/upl_imags",
					product.getCar(), "text/html", "UTF-8", null);
			break;
		case R.id.waiting:
			detailWebView.clearView();
			detailWebView.loadDataWithBaseURL("http://www.partsmall.example/upl_imags",
					productDescription.getDetailDesc(), "text/html", "UTF-8", null);
			break;
		case R.id.already:
			detailWebView.clearView();
			detailWebView.loadDataWithBaseURL("http://www.partsmall.example/upl_imags",
					productDescription.getAttr3(), "text/html", "UTF-8", null);
			break;
		case R.id.used:
			detailWebView.clearView();
			detailWebView.loadDataWithBaseURL("http://www.partsmall.example/upl_imags",
					productDescription.getAttr4(), "text/html", "UTF-8", null);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.lay_add_shopping_car:
			// The cart request uses the pid and type from productSpec, not productId, together
			// with the quantity from the picker.
			if (userManager.isLoggedIn()) {
				addRequest(ApiRequests.addToCart(productSpec.getPid(),
						numEdit.getNum(), productSpec.getType(),
						new ProductMessageCallback(this),
						new ProductAddFailureHandler(this)));

			} else {
				// Logged-out users are sent to the login screen and shown a toast; the same check
				// guards favourites and the cart icon.
				startActivity(new Intent(this, LoginActivity.class));
				showToast("请先登录再操作");
			}
			break;
		case R.id.txt_collection:

			if (userManager.isLoggedIn()) {
				// A request is sent only while favoriteFlag is 0; once the product is a favourite,
				// the click does nothing.
				if (product.getFavoriteFlag() == 0) {
					addRequest(ApiRequests.addCollection(productId,
							new ProductFavoriteCallback(this),
							new ProductEmptyErrorHandler(this)));
				}
			} else {
				startActivity(new Intent(this, LoginActivity.class));
				showToast("请先登录再操作");
			}

			break;
		case R.id.image_action:

			if (userManager.isLoggedIn()) {
				startActivity(new Intent(this, ShoppingCarActivity.class));
			} else {
				startActivity(new Intent(this, LoginActivity.class));
				showToast("请先登录再操作");
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {

		// Empty text and 0 both show the invalid-quantity toast. With stock 5, typing 6 shows "不足"
		// and typing 5 shows "充足"; when productStock is null, stock is treated as enough.
		if (!TextUtils.isEmpty(s.toString())) {
			int num = Integer.parseInt(s.toString());
			if (num == 0) {
				showToast("请输入有效的商品数量");
			} else if (productStock != null && productStock.getQty() < num) { // 库存不足
				stateText.setText("不足");
				showToast("库存不足");
			} else {
				stateText.setText("充足");
			}

		} else {
			showToast("请输入有效的商品数量");
		}
	}
}
