/*
 * Builds the checkout screen. onCreate finds the views and sends the checkout request, and
 * refreshViews later fills the screen from receivingAddress, deliveryOptions, payTypes, products
 * and orderSummary, which must all be set first. The coupon spinner and the coupon, score and
 * balance toggles then change the shared static payableAmount step by step. Each deduction is kept
 * in its own fee field, so undoing a discount adds exactly that amount back. Submitting sends only
 * the chosen ids and 0/1 flags to placeOrder, not the computed amounts.
 */
package com.velvetor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.DeliveryAdapter;
import com.velvetor.adapter.OrderProductAdapter;
import com.velvetor.adapter.PayAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CartItem;
import com.velvetor.model.Checkout;
import com.velvetor.model.Coupon;
import com.velvetor.model.DeliveryAddress;
import com.velvetor.model.DeliveryMethod;
import com.velvetor.model.ProductCategory;
import com.velvetor.view.LoadingDialog;
import com.velvetor.view.ScrollGridView;
import com.velvetor.view.ScrollListView;

import java.util.ArrayList;

public class OrderInfoActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	private TextView nameText, addressText, mobileText, couponNumText,
			scoreText, totalText, scoreFeeText, titleText,
			couponFeeText, balanceText, balanceFeeText, checkText;
	/**
	 * Static, so these always refer to the views of the most recently created instance, not
	 * necessarily this one.
	 */
	public static TextView deliveryFeeText, payTotalText;
	private LinearLayout addressLayout;

	private ScrollGridView deliveryGrid, payGrid;
	private ScrollListView productList;

	private CheckedTextView couponCheck, scoreCheck, balanceCheck;

	/**
	 * addressRequestCode is matched in onActivityResult to recognise the return from
	 * ReceivingAddressActivity; couponId is the cid of the chosen coupon, or 0 when none is
	 * chosen.
	 */
	private int addressRequestCode = 1234, couponId;

	/**
	 * Sent to placeOrder as 1 or 0; each flag becomes 1 when its discount is applied and goes back
	 * to 0 when it is removed.
	 */
	private int useCoupon = 0, useScore = 0, useBalance = 0; // 是否使用优惠券
	public static int deliveryTypeId, payTypeId;
	/**
	 * Each fee holds the amount currently deducted for its discount, so removing that discount can
	 * return exactly this amount to payableAmount.
	 */
	public static double scoreFee, couponFee, balanceFee;
	/**
	 * payableAmount is a running total of goods plus delivery minus the three fees; the handlers
	 * adjust it step by step and never recompute it from scratch.
	 */
	public static double goodsAmount, deliveryFee, payableAmount; // 应付款项；

	DeliveryAddress receivingAddress;
	ArrayList<ProductCategory> payTypes;
	ArrayList<CartItem> products;
	ArrayAdapter<String> couponAdapter;
	ArrayList<Coupon> coupons;
	ArrayList<DeliveryMethod> deliveryOptions;
	Spinner couponSpinner;
	public static TextView deliveryDescText;
	Dialog loadingDialog;
	Checkout orderSummary;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_info);
		// Views are found before the request is queued so they exist by the time a response
		// arrives.
		initViews();
		bindListeners();
		addRequest(ApiRequests.checkout(new OrderInfoCallback(this),
				new OrderInfoErrorListener(this)));

	}

	private void initViews() {
		nameText = (TextView) findViewById(R.id.txt_d_name);
		mobileText = (TextView) findViewById(R.id.txt_d_mobile);
		addressText = (TextView) findViewById(R.id.txt_d_address);
		deliveryGrid = (ScrollGridView) findViewById(R.id.gridview);
		payGrid = (ScrollGridView) findViewById(R.id.gridview_pays);

		couponNumText = (TextView) findViewById(R.id.txt_coupon_num);
		scoreText = (TextView) findViewById(R.id.txt_score);
		totalText = (TextView) findViewById(R.id.txt_total);
		balanceText = (TextView) findViewById(R.id.txt_yue);
		deliveryFeeText = (TextView) findViewById(R.id.txt_delivery_fee);

		couponFeeText = (TextView) findViewById(R.id.txt_coupon_fee);
		scoreFeeText = (TextView) findViewById(R.id.txt_score_fee);
		balanceFeeText = (TextView) findViewById(R.id.txt_yue_fee);

		titleText = (TextView) findViewById(R.id.title_text);
		addressLayout = (LinearLayout) findViewById(R.id.lay_choose_address);
		checkText = (TextView) findViewById(R.id.txt_check);

		productList = (ScrollListView) findViewById(R.id.listView_pros);

		couponCheck = (CheckedTextView) findViewById(R.id.check_coupon);
		scoreCheck = (CheckedTextView) findViewById(R.id.check_score);
		balanceCheck = (CheckedTextView) findViewById(R.id.check_yue);

		payTotalText = (TextView) findViewById(R.id.txt_pay_total);

		couponSpinner = (Spinner) findViewById(R.id.spinner_coupon);

		deliveryDescText = (TextView) findViewById(R.id.txt_delivery_desc);

		// Created once here but shown only when the order is submitted.
		loadingDialog = LoadingDialog.create(OrderInfoActivity.this, "");

	}

	private void bindListeners() {
		findViewById(R.id.img_back).setOnClickListener(this);
		checkText.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		couponCheck.setOnClickListener(this);
		scoreCheck.setOnClickListener(this);
		balanceCheck.setOnClickListener(this);
		couponSpinner.setOnItemSelectedListener(this);
	}

	/**
	 * Throws if deliveryOptions is empty, because the fee of the first option is taken as the
	 * starting delivery fee.
	 */
	final void refreshViews() {
		titleText.setText("我的订单");
		nameText.setText(receivingAddress.getName());
		mobileText.setText(receivingAddress.getMobile());
		addressText.setText(receivingAddress.getProvinceName()
				+ receivingAddress.getCityName()
				+ receivingAddress.getCountyName()
				+ receivingAddress.getAddress());
		deliveryGrid.setAdapter(new DeliveryAdapter(this, deliveryOptions));
		payGrid.setAdapter(new PayAdapter(this, payTypes));
		productList.setAdapter(new OrderProductAdapter(this, products));

		couponNumText.setText("（您有" + orderSummary.getCoupons().size()
				+ "张优惠券可以使用）");
		// With no coupons the checkbox cannot be clicked, so the spinner never opens.
		if (orderSummary.getCoupons().size() == 0) {
			couponCheck.setClickable(false);
		} else {
			couponCheck.setClickable(true);
		}
		scoreText.setText("（当前积分为" + orderSummary.getMyTotalScore() + "点）");
		balanceText.setText("（账户余额为"
				+ Double.parseDouble(orderSummary.getMyAccount()) + "元）");
		totalText.setText("商品金额：￥" + orderSummary.getTotal());

		// Resets all discounts, so the total restarts from goods plus the first delivery fee:
		// goods 100 and fee 10 show "应付款金额：￥ 110.0".
		goodsAmount = orderSummary.getTotal(); // 商品金额
		deliveryFee = deliveryOptions.get(0).getDeliveryFee(); // 配送费用
		couponFee = 0;
		scoreFee = 0;
		balanceFee = 0;
		payableAmount = goodsAmount + deliveryFee - couponFee - scoreFee
				- balanceFee;
		payTotalText.setText(String.format("应付款金额：￥ %.1f", payableAmount));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;

		case R.id.lay_choose_address:
			startActivityForResult(new Intent(this,
					ReceivingAddressActivity.class), addressRequestCode);
			break;

		case R.id.txt_check:

			// The guard keeps a repeated tap from showing the dialog twice.
			if (loadingDialog != null && !loadingDialog.isShowing())
				loadingDialog.show();

			addRequest(ApiRequests.placeOrder(deliveryTypeId, payTypeId, useCoupon,
					couponId, useBalance, useScore, new OrderSubmitCallback(
							this), new OrderSubmitErrorHandler(this)));

			break;

		case R.id.check_coupon:
			// The view does not toggle itself on click, so it is toggled here before its state is
			// read.
			couponCheck.toggle();
			if (couponCheck.isChecked()) {
				// Checking only reveals the spinner; the amount is deducted later, when a coupon
				// is picked in onItemSelected.
				useCoupon = 1;
				couponSpinner.setVisibility(View.VISIBLE);
			} else {
				// When unchecked, the coupon amount is returned first. Resetting the spinner to 0
				// runs onItemSelected's position 0 branch only if the selection changes, and
				// couponFee is already 0 by then, so nothing is added twice.
				payableAmount += couponFee;
				couponFee = 0;
				couponFeeText.setText("" + couponFee);
				useCoupon = 0;
				couponSpinner.setVisibility(View.GONE);
				// The payment method grid is hidden whenever nothing is left to pay.
				if (payableAmount <= 0) {
					payGrid.setVisibility(View.GONE);
				} else {
					payGrid.setVisibility(View.VISIBLE);
				}
				payTotalText.setText(String.format("应付款金额：￥ %.1f",
						payableAmount));
				couponSpinner.setSelection(0);
			}

			break;
		case R.id.check_score: // 使用积分
			scoreCheck.toggle();
			if (scoreCheck.isChecked()) {

				// One point counts as one yuan, and the score used is capped at the remaining
				// amount. With 30 payable and 50 points, scoreFee is 30 and the total becomes 0.
				// Because the cap uses the amount at this moment, the order in which discounts are
				// applied decides how much each one takes.
				if (orderSummary.getMyTotalScore() > payableAmount) {
					scoreFee = payableAmount;
				} else {
					scoreFee = orderSummary.getMyTotalScore();
				}
				scoreFeeText.setText("" + scoreFee);
				payableAmount -= scoreFee;

				if (payableAmount <= 0) {
					payGrid.setVisibility(View.GONE);
				} else {
					payGrid.setVisibility(View.VISIBLE);
				}
				payTotalText.setText(String.format("应付款金额：￥ %.1f",
						payableAmount));
				useScore = 1;
			} else {
				// Returns the exact score amount deducted earlier, even if other discounts changed
				// since then.
				payableAmount += scoreFee;
				scoreFee = 0;
				scoreFeeText.setText("" + scoreFee);
				useScore = 0;

				if (payableAmount <= 0) {
					payGrid.setVisibility(View.GONE);
				} else {
					payGrid.setVisibility(View.VISIBLE);
				}
				payTotalText.setText(String.format("应付款金额：￥ %.1f",
						payableAmount));
			}

			break;
		case R.id.check_yue: // 使用余额
			balanceCheck.toggle();

			if (balanceCheck.isChecked()) {

				// The same cap applies to the balance: with 50 payable and a balance of 20.5,
				// balanceFee is 20.5 and 29.5 remains.
				if (Double.parseDouble(orderSummary.getMyAccount()) > payableAmount) {
					balanceFee = payableAmount;
				} else {
					balanceFee = Double.parseDouble(orderSummary.getMyAccount());
				}
				balanceFeeText.setText("" + balanceFee);
				payableAmount -= balanceFee;

				if (payableAmount <= 0) {
					payGrid.setVisibility(View.GONE);
				} else {
					payGrid.setVisibility(View.VISIBLE);
				}
				payTotalText.setText(String.format("应付款金额：￥ %.1f",
						payableAmount));
				useBalance = 1;
			} else {
				payableAmount += balanceFee;
				balanceFee = 0;
				balanceFeeText.setText("" + balanceFee);
				useBalance = 0;

				if (payableAmount <= 0) {
					payGrid.setVisibility(View.GONE);
				} else {
					payGrid.setVisibility(View.VISIBLE);
				}
				payTotalText.setText(String.format("应付款金额：￥ %.1f",
						payableAmount));
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful return from the address picker closes this screen; the address shown here
		// is not updated.
		if (requestCode == addressRequestCode && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the no-coupon entry, so spinner position n maps to coupons index n-1.
		if (position != 0) {

			couponId = coupons.get(position - 1).getCid();
			useCoupon = 1;
			payableAmount += couponFee; // 先退回之前所选优惠券的金额
			couponFee = coupons.get(position - 1).getCost();
			couponFeeText.setText("" + couponFee);
			// The coupon is not capped. With 20 payable and a 30 coupon, payableAmount is stored
			// as -10, while the label shows 0.0 and the grid is hidden.
			payableAmount -= couponFee;
			if (payableAmount < 0) {
				payTotalText.setText("应付款金额：￥ 0.0");
			} else {
				payTotalText.setText(String.format("应付款金额：￥ %.1f",
						payableAmount));
			}

			if (payableAmount <= 0) {
				payGrid.setVisibility(View.GONE);
			} else {
				payGrid.setVisibility(View.VISIBLE);
			}

		} else {
			// Choosing the no-coupon entry returns the previous coupon amount and clears the id
			// sent with the order.
			payableAmount += couponFee;
			couponFee = 0;
			couponFeeText.setText("" + couponFee);
			useCoupon = 0;

			if (payableAmount <= 0) {
				payGrid.setVisibility(View.GONE);
			} else {
				payGrid.setVisibility(View.VISIBLE);
			}
			payTotalText.setText(String.format("应付款金额：￥ %.1f", payableAmount));
			couponId = 0;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
