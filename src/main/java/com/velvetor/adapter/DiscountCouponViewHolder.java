/*
 * Caches the six TextViews of one coupon row, along with the adapter that created it.
 */
package com.velvetor.adapter;

import android.widget.TextView;

public class DiscountCouponViewHolder {

	TextView couponNumber;
	TextView price;
	TextView status;
	TextView note;
	TextView time;
	TextView take;		
	
	final DiscountCouponAdapter adapter;
	
	public DiscountCouponViewHolder(DiscountCouponAdapter adapter){
		this.adapter=adapter;
	}
}
