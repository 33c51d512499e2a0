/*
 * Turns the product request's reply into the product page. The reply is either a ResponseMessage
 * carrying status text or a ProductDetail, and the loading dialog is closed first in both cases.
 * For a ProductDetail, the detail and its spec, description and price parts are stored on the
 * activity. Then the image, price, favourite heart, optional code and summary lines, name, HTML
 * detail and selected tab are set, and any running pull-to-refresh is ended.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.velvetor.R;
import com.velvetor.model.ProductDetail;
import com.velvetor.model.ResponseMessage;
import com.velvetor.util.FileCache;
import com.velvetor.util.ImageType;

/**
 * 加载商品数据，设置界面内容
 */
class ProductInfoLoadCallback implements Response.Listener<Object> {

	final ProductInfoActivity activity;

	ProductInfoLoadCallback(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		activity.loadingDialog.dismiss();
		// A ResponseMessage means status text came back instead of product data; the token failure
		// text sends the user to login, any other text is shown, and the page closes either way.
		if (response.getClass().equals(ResponseMessage.class)) {
			if (((ResponseMessage) response).getMessage().equals("token access failure")) {
				activity.startActivity(new Intent(activity, LoginActivity.class));
			} else {
				activity.showToast(((ResponseMessage) response).getMessage());
			}
			activity.finish();
		} else {
			// ProductInfoErrorHandler checks this field: while it is still null, a failed load
			// closes the page.
			activity.product = (ProductDetail) response;
			activity.productSpec = activity.product.getProduct();
			activity.productDescription = activity.product.getProductDescription();
			// The stock field holds getProductPrice's result, and its getPrice value is what the
			// price line shows.
			activity.productStock = activity.product.getProductPrice();
			// The image URL is built from a fixed image host, the spec's PNo and a fixed file
			// name. FileCache supplies the display options for product images.
			activity.imageLoader.displayImage("http://img.shop.example/" + activity.productSpec.getPNo() + "/A2" + ".jpg",
					activity.productImage, FileCache.getImageOptions(ImageType.TYPE_IMAGE_PRODUCT));

			// Only logged-in users see the price; everyone else sees a prompt to log in.
			if (activity.userManager.isLoggedIn()) {
				activity.productPriceText.setText("￥"
						+ activity.productStock.getPrice());
			} else {
				activity.productPriceText.setText("请登录后查看");
			}

			// A favourite flag of exactly 1 shows the selected heart and any other value shows the
			// normal one, so a reload also resets the icon.
			if ((activity.product.getFavoriteFlag()) == 1){
				activity.collectionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_selected,0,0,0);

			}else{
				activity.collectionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_normal,0,0,0);
			}

			// An empty or null code hides the line with GONE so it takes no layout space. The
			// summary line below follows the same rule.
			if (!TextUtils.isEmpty(activity.productSpec.getProductSn())) {
				activity.productSnText.setVisibility(View.VISIBLE);
				activity.productSnText.setText("原厂编码：" + activity.productSpec.getProductSn());
			} else {
				activity.productSnText.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(activity.productSpec.getShortDesc())) {
				activity.shortDescText.setVisibility(View.VISIBLE);
				activity.shortDescText.setText("简介：" + activity.productSpec.getShortDesc());
			} else {
				activity.shortDescText.setVisibility(View.GONE);
			}
			activity.productNameText.setText(activity.productSpec.getShopName());
			// The product's car field is HTML, and it is rendered against a fixed base URL so that
			// relative paths inside it resolve there.
			activity.detailWebView.loadDataWithBaseURL("http://www.shop.example/upl_imags", activity.product.getCar(), "text/html", "UTF-8", null);
			activity.tabGroup.check(R.id.car_type);
			// onRefreshComplete is called only when a refresh is actually running.
			if (activity.refreshView.isRefreshing())
				activity.refreshView.onRefreshComplete();
		}
	}

}
