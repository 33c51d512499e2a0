/*
 * Shows Coupon rows with coupon number, face value, validity range, use status and minimum-spend
 * note. Row views are inflated once, with their TextViews cached in a DiscountCouponViewHolder
 * kept as the view's tag and reused on recycling. The coupon list is read directly from the
 * constructor argument, and getItem and getItemId return fixed placeholder values.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.Coupon;

import java.util.ArrayList;

public class DiscountCouponAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<Coupon> coupons;
    private Context context;
    
    public DiscountCouponAdapter(Context context, ArrayList<Coupon> coupons){
    	 this.inflater = LayoutInflater.from(context);
    	 this.context=context;
    	 this.coupons=coupons;
    }
	
	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Coupon coupon=coupons.get(position);
		DiscountCouponViewHolder holder = null;
		if (view == null){
			// Inflated with no parent, so the root view gets no layout parameters from a parent at
			// inflation time.
			view = inflater.inflate(R.layout.my_discount_coupon_adapter, null);
			holder = new DiscountCouponViewHolder(this);
			holder.couponNumber = (TextView) view.findViewById(R.id.coupon_number);
			holder.price = (TextView) view.findViewById(R.id.price);
			holder.note = (TextView) view.findViewById(R.id.note);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.status = (TextView) view.findViewById(R.id.status);
			holder.take = (TextView) view.findViewById(R.id.take);
			view.setTag(holder);
		}else{
			holder = (DiscountCouponViewHolder) view.getTag();
		}
		holder.couponNumber.setText("券号："+coupon.getCouponNo());
		holder.price.setText("面额："+coupon.getCost());
		// The start and end dates are joined into one text, with the validity prefix before them.
		holder.time.setText("有效期："+coupon.getAliveDate()+"至"+coupon.getExpirationDate());
		// A value of 0 and a value of 1 each set their own status text. Any other value leaves the
		// status TextView unchanged.
		switch(coupon.getUsed()){
		case 0:
			holder.status.setText("未使用");
			break;
		case 1:
			holder.status.setText("已使用");	
			break;
		}
		// The note is built only from the minimum amount.
		holder.note.setText("满"+coupon.getMinAmount()+"元可用，不限商品");
		return view;
	}

}
