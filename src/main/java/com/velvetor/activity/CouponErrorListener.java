package com.velvetor.activity;

/**
 * Failures are ignored; the coupon list keeps its current entries.
 */
class CouponErrorListener implements com.a.a.w {
	
	final MyDiscountCouponActivity activity;
	
	CouponErrorListener(MyDiscountCouponActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
	}
}
