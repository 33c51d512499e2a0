/*
 * Volley error listener for MyDiscountCouponActivity that ignores every error: no message is shown
 * and the screen stays as it was.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CouponErrorListener implements Response.ErrorListener {
	
	final MyDiscountCouponActivity activity;
	
	CouponErrorListener(MyDiscountCouponActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
