/*
 * Volley success listener for MyAccountActivity that stores the first WalletInfo as account and
 * fills the balance (prefixed with ￥), score and coupon-count views.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.WalletInfo;

import java.util.ArrayList;

class MyAccountCallback implements Response.Listener<ArrayList<WalletInfo>> {
	
	final MyAccountActivity activity;
	
	MyAccountCallback(MyAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<WalletInfo> response) {
		activity.account = response.get(0);
		activity.balanceText.setText("￥" + activity.account.getBalance());
		// Appending "" turns the value into a string, so setText receives text.
		activity.pointText.setText(activity.account.getScore()+"");
		activity.discountCouponText
				.setText(activity.account.getCouponNum()+"");
	}
}
