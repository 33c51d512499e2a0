/*
 * Cart screen. onCreate requests the cart, and taps drive select-all, clear-selection, delete and
 * checkout. Items with status 2 count as selected. Each setCartItemChecked call sends comma-joined
 * cart ids with a target status: 2 for select-all, 0 for clear and -1 for delete. The screen
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.ShoppingCarAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.CartItem;
import com.velvetor.stub.OrderPlacedEvent;

import java.util.ArrayList;

import me.maxwin.view.XListView;

/**
 * Cart screen. totalPrice and priceView are static; each new cart screen starts the total from 0.
 */
public class ShoppingCarActivity extends BaseActivity implements
		View.OnClickListener{

	private TextView titleView;
	XListView listView;
	ArrayList<CartItem> cartItems = new ArrayList<CartItem>();
	ImageView actionView;
	CheckedTextView selectAllView;
	ShoppingCarAdapter cartAdapter;
	/**
	 * Running sum shown in priceView. Select-all rebuilds it from getAmount, and delete subtracts
	 * quantity times price.
	 */
	public static double  totalPrice = 0;
	private TextView checkView;
	/**
	 * Set in onCreate, so it refers to the txt_price view of the most recently created cart
	 * screen.
	 */
	public static TextView priceView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_car);
		// Paired with the unregister in onDestroy. Without it, onEventMainThread would not receive
		// OrderPlacedEvent.
		de.greenrobot.event.EventBus.getDefault().register(this);
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText("购物车");
		priceView = (TextView) findViewById(R.id.txt_price);
		selectAllView = (CheckedTextView) findViewById(R.id.txt_all_choose);
		selectAllView.setOnClickListener(this);
		listView = (XListView) findViewById(R.id.listView);
		actionView = (ImageView) findViewById(R.id.image_action);
		actionView.setImageResource(R.drawable.icon_detele);
		findViewById(R.id.img_back).setOnClickListener(this);
		checkView = (TextView) findViewById(R.id.txt_check);
		checkView.setOnClickListener(this);
		// The cart is loaded only here; until that response replaces it, cartItems is empty.
		totalPrice = 0;
		addRequest(ApiRequests.cart(new ShoppingCarLoadCallback(this),new ShoppingCarLoadErrorHandler(this)));
		listView.setOnItemClickListener(new CartItemClickListener(this));
	}

	
	
	
	/**
	 * The back key also resets totalPrice to 0.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		totalPrice = 0;
		finish();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.txt_check:
			// Checkout needs at least one item with status 2. The loop stops at the first one
			// found.
			boolean hasSelect = false;
			for(int i=0;i<cartItems.size();i++){
				if(cartItems.get(i).getStatus()==2){
					hasSelect = true;
					break;
				}
			}
			if(hasSelect){
				startActivity(new Intent(this,ReceivingAddressActivity.class));
			}else{
				showToast("请选择商品");
			}
			break;
		case R.id.txt_all_choose:
			// toggle runs first, so isChecked() reads the new state: checked selects every item,
			// unchecked clears the selected ones.
			selectAllView.toggle();
			if(selectAllView.isChecked()){
				totalPrice = 0;
				// Example: ids 7 and 9 build "7,9,", and substring drops the trailing comma to
				// send "7,9". An empty cart sends no request.
				String cartIds = "";
				for(int i=0;i<cartItems.size();i++){
					// The total is rebuilt from every item's amount, because all of them become
					// selected.
					totalPrice += cartItems.get(i).getAmount();;
					cartIds +=cartItems.get(i).getCartId()+",";
				}
				if(!TextUtils.isEmpty(cartIds)){
					addRequest(ApiRequests.setCartItemChecked(cartIds.substring(0,cartIds.length()-1),2,new CartSelectAllCallback(this),new ShoppingCarErrorHandler(this)));
				}
			}else{
				String cartIds = "";
				for(int i=0;i<cartItems.size();i++){
					// Only items now at status 2 are sent with status 0. totalPrice is not changed
					// in this branch.
					cartIds += cartItems.get(i).getStatus()==2 ? cartItems.get(i).getCartId()+"," : "";
				}
				if(!TextUtils.isEmpty(cartIds)){
					addRequest(ApiRequests.setCartItemChecked(cartIds.substring(0,cartIds.length()-1),0,new CartClearCallback(this),new CartClearErrorHandler(this)));
				}
			}
			break;
		case R.id.image_action:
			String deleteIds = "";
			for(int i=0;i<cartItems.size();i++){
				if(cartItems.get(i).getStatus()==2){
					deleteIds +=cartItems.get(i).getCartId()+",";
					// Selected items leave the local list and the total before the delete request
					// is sent.
					totalPrice -= (cartItems.get(i).getQuantity() * cartItems.get(i).getPrice());
					cartItems.remove(i);
					// the next item has moved into this index
					i--;
				}
			}
			// Two decimals, for example 12.5 shows as "￥ 12.50". The text is updated even when
			// nothing was deleted.
			priceView.setText(String.format("￥ %.2f",totalPrice));
			if(!TextUtils.isEmpty(deleteIds)){
				addRequest(ApiRequests.setCartItemChecked(deleteIds.substring(0,deleteIds.length()-1),-1,
					new CartRemoveCompletedCallback(this),new CartRemoveErrorHandler(this)));
			}
			break;
		default:
			break;
		}
	}




	@Override
	protected void onDestroy() {
		super.onDestroy();
		de.greenrobot.event.EventBus.getDefault().unregister(this);
	}

	/**
	 * An OrderPlacedEvent closes this screen.
	 */
	public void onEventMainThread(OrderPlacedEvent event){
		finish();
	}
}
