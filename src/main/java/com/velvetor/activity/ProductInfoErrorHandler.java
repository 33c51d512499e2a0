package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 产品页 数据获取失败
 */
class ProductInfoErrorHandler implements Response.ErrorListener {

	final ProductInfoActivity activity;

	ProductInfoErrorHandler(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.showToast("商品信息获取失败");
		if (activity.refreshView.isRefreshing())
			activity.refreshView.onRefreshComplete();
		// Without a loaded product the page has nothing to act on.
		if (activity.product == null)
			activity.finish();
	}

}
