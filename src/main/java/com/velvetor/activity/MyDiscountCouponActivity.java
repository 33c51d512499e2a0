/*
 * Shows the user's coupons in an XListView: onCreate binds a DiscountCouponAdapter over the
 * coupons list, which starts empty, then sends the load request.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.DiscountCouponAdapter;
import com.velvetor.model.Coupon;

import java.util.ArrayList;

import me.maxwin.view.XListView;

import static com.velvetor.api.ApiRequests.account;

/**
 * 优惠券
 */
public class MyDiscountCouponActivity extends BaseActivity implements
        View.OnClickListener {

    private XListView couponList;
    DiscountCouponAdapter couponAdapter;
    ArrayList<Coupon> coupons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_discount_coupon_activity);
        ((TextView) findViewById(R.id.title_text)).setText("优惠券");
        couponList = (XListView) findViewById(R.id.coupon_list);
        // The adapter is given the coupons list object itself.
        couponAdapter = new DiscountCouponAdapter(this, coupons);
        couponList.setAdapter(couponAdapter);
        findViewById(R.id.img_back).setOnClickListener(this);

        // 加载优惠券列表
        loadCoupons();
    }

    /**
     * 加载优惠券
     */
    private void loadCoupons() {
        // Sends the same account request the account screen uses, here paired with the coupon
        // callback and error listener, both given this activity; nothing in this class fills the
        // list, so filling it rests on those callbacks.
        addRequest(account(new CouponListCallback(this),
                new CouponErrorListener(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
