/*
 * Volley success listener for OrderInfoActivity. It copies the first Checkout's address, payment
 * types, coupons, cart products and delivery options into activity fields and preselects the first
 * delivery option and first payment type. It then builds the coupon spinner and calls refreshViews
 * last, once every field is set.
 */
package com.velvetor.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.velvetor.R;
import com.velvetor.model.Checkout;

import java.util.ArrayList;

class OrderInfoCallback implements Response.Listener<ArrayList<Checkout>> {
	
	final OrderInfoActivity activity;
	
	OrderInfoCallback(OrderInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<Checkout> response) {
		activity.orderSummary = response.get(0);
		activity.receivingAddress = activity.orderSummary.getDeliveryAddress();
		activity.payTypes = activity.orderSummary.getPays();
		activity.coupons = activity.orderSummary.getCoupons();
		activity.products = activity.orderSummary.getCartPros();
		activity.deliveryOptions = activity.orderSummary.getDeliverys();
		// The delivery type id and delivery fee come from the first delivery option.
		activity.deliveryTypeId = activity.deliveryOptions.get(0).getDrid();
		// The delivery options list must not be empty. Its fee is appended to "" so setText
		// receives text.
		activity.deliveryFeeText.setText(activity.deliveryOptions.get(0).getDeliveryFee()+"");
		// The first payment type is preselected in the same way, so payTypes must not be empty
		// either.
		activity.payTypeId = activity.payTypes.get(0).getPyid();
		// Slot 0 holds a prompt, so coupon i sits at index i+1. For example, 2 coupons give 3
		// entries: prompt, coupon 0, coupon 1. A spinner position p above 0 corresponds to
		// coupons.get(p-1).
		String couponNames[] = new String[activity.coupons.size()+1];
		for(int i=0;i<couponNames.length;i++){
			if(i==0){
				couponNames[i] = "请选择优惠券";
			}else{
				couponNames[i] = "券号："+activity.coupons.get(i-1).getCid()+"；面额："+activity.coupons.get(i-1).getCost();
			}
		}
		activity.couponAdapter = new ArrayAdapter<String>(activity,R.layout.coupon_spinner_item,couponNames);
		activity.couponAdapter.setDropDownViewResource(R.layout.coupon_spinner_dropdown_item);
		activity.couponSpinner.setAdapter(activity.couponAdapter);
		activity.refreshViews();
	}
}
