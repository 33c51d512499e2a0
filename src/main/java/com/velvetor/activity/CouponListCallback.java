/*
 * Volley success listener for MyDiscountCouponActivity that adds the coupon details of the first
 * WalletInfo to the activity's coupons list and redraws its adapter.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.WalletInfo;

import java.util.ArrayList;

class CouponListCallback implements Response.Listener<ArrayList<WalletInfo>> {
	
	final MyDiscountCouponActivity activity;
	
	CouponListCallback(MyDiscountCouponActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<WalletInfo> response) {
		// Only element 0 is read, so the response must not be empty. Entries are appended, not
		// replaced, so a second response adds to the list.
		activity.coupons.addAll(response.get(0).getCouponDetail());
		activity.couponAdapter.notifyDataSetChanged();
	}
}
