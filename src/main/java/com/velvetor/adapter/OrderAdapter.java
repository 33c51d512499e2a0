/*
 * Shows a user's orders as list rows: order number, post date, recipient, total price, status, and
 * up to five product thumbnails. Each row is inflated once, and its views are cached in an
 * OrderViewHolder set as the tag, so recycled rows only rebind data. Thumbnails come from the
 * shared ImageLoader, using a URL built from each product's number followed by "/A3.jpg". Tapping
 * a row's detail layout starts an OrderClickListener for that order. The orders list is read
 * directly from the constructor argument, and getItem and getItemId return fixed placeholder
 * values.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.Order;

import java.util.ArrayList;

public class OrderAdapter extends BaseAdapter {
	
    private LayoutInflater inflater;
	private ArrayList<Order> orders;
	
	/**
	 * Package-visible so OrderClickListener can start activities from it.
	 */
	Context context;
	
	private ImageLoader imageLoader;
	
	public OrderAdapter(Context context, ArrayList<Order> orders) {
		this.orders = orders;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		// The shared ImageLoader, configured in the application's onCreate.
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return orders.size();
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
	public View getView(int position, View view, ViewGroup viewGroup) {
		OrderViewHolder holder = null;
		// A holder is built only for a newly inflated row. Recycled rows get theirs back from the
		// tag set below.
		if (view == null){
			holder = new OrderViewHolder(this);
			// Inflated without a parent, so the row root gets no parent layout parameters at
			// inflation.
			view = inflater.inflate(R.layout.my_order_adapter, null);
			holder.image1 = (ImageView) view.findViewById(R.id.image1);
			holder.image2 = (ImageView) view.findViewById(R.id.image2);
			holder.image3 = (ImageView) view.findViewById(R.id.image3);
			holder.image4 = (ImageView) view.findViewById(R.id.image4);
			holder.image5 = (ImageView) view.findViewById(R.id.image5);
			holder.image1Layout = (LinearLayout) view.findViewById(R.id.image1_layout);
			holder.image2Layout = (LinearLayout) view.findViewById(R.id.image2_layout);
			holder.image3Layout = (LinearLayout) view.findViewById(R.id.image3_layout);
			holder.image4Layout = (LinearLayout) view.findViewById(R.id.image4_layout);
			holder.image5Layout = (LinearLayout) view.findViewById(R.id.image5_layout);
			holder.detailLayout = (LinearLayout) view.findViewById(R.id.turn);
			holder.orderNumber = (TextView) view.findViewById(R.id.order_num);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.userName = (TextView) view.findViewById(R.id.user_name);
			holder.price = (TextView) view.findViewById(R.id.price);
			holder.status = (TextView) view.findViewById(R.id.status);
			
			view.setTag(holder);
		}else{
			holder = (OrderViewHolder) view.getTag();
		}
		
		Order order = orders.get(position);
		
		// Concatenating with "" passes a String to setText. If getOid returns an int, setText(int)
		// would treat it as a string resource id.
		holder.orderNumber.setText("" + order.getOid());
		holder.time.setText(order.getPostDate());
		holder.userName.setText(order.getRecipientName());
		// The yuan sign is prefixed to the total, so a sum of 12.5 shows as "￥12.5".
		holder.price.setText("￥" + order.getSumPrice());
		holder.status.setText(order.getOrderStatus());
		
		// A new listener for each bind keeps a recycled row opening its current order.
		holder.detailLayout.setOnClickListener(new OrderClickListener(this, order));
		
		// Every case sets all five slot visibilities, because a recycled row still carries the
		// previous order's settings. With n products, slots 1 to n are shown and the rest are
		// gone; five or more products fill all five slots.
		switch (order.getProducts().size()) {
		// An order with no products hides all five thumbnail slots and loads no images.
		case 0:
			holder.image1Layout.setVisibility(View.GONE);
			holder.image2Layout.setVisibility(View.GONE);
			holder.image3Layout.setVisibility(View.GONE);
			holder.image4Layout.setVisibility(View.GONE);
			holder.image5Layout.setVisibility(View.GONE);
			break;
		case 1:
			holder.image1Layout.setVisibility(View.VISIBLE);
			holder.image2Layout.setVisibility(View.GONE);
			holder.image3Layout.setVisibility(View.GONE);
			holder.image4Layout.setVisibility(View.GONE);
			holder.image5Layout.setVisibility(View.GONE);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(0).getPNo() + "/A3.jpg"), holder.image1);
			break;
		case 2:
			holder.image1Layout.setVisibility(View.VISIBLE);
			holder.image2Layout.setVisibility(View.VISIBLE);
			holder.image3Layout.setVisibility(View.GONE);
			holder.image4Layout.setVisibility(View.GONE);
			holder.image5Layout.setVisibility(View.GONE);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(0).getPNo() + "/A3.jpg"), holder.image1);
			// The second slot uses the product at index 1, and the image in each slot follows the
			// product list order.
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(1).getPNo() + "/A3.jpg"), holder.image2);
			break;
		case 3:
			holder.image1Layout.setVisibility(View.VISIBLE);
			holder.image2Layout.setVisibility(View.VISIBLE);
			holder.image3Layout.setVisibility(View.VISIBLE);
			holder.image4Layout.setVisibility(View.GONE);
			holder.image5Layout.setVisibility(View.GONE);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(0).getPNo() + "/A3.jpg"), holder.image1);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(1).getPNo() + "/A3.jpg"), holder.image2);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(2).getPNo() + "/A3.jpg"), holder.image3);
			break;
		// Four products fill slots one to four, and slot five is hidden.
		case 4:
			holder.image1Layout.setVisibility(View.VISIBLE);
			holder.image2Layout.setVisibility(View.VISIBLE);
			holder.image3Layout.setVisibility(View.VISIBLE);
			holder.image4Layout.setVisibility(View.VISIBLE);
			holder.image5Layout.setVisibility(View.GONE);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(0).getPNo() + "/A3.jpg"), holder.image1);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(1).getPNo() + "/A3.jpg"), holder.image2);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(2).getPNo() + "/A3.jpg"), holder.image3);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(3).getPNo() + "/A3.jpg"), holder.image4);
			break;
		// Any count of five or more reaches this branch. For seven products, only indexes 0 to 4
		// get a thumbnail.
		default:
			holder.image1Layout.setVisibility(View.VISIBLE);
			holder.image2Layout.setVisibility(View.VISIBLE);
			holder.image3Layout.setVisibility(View.VISIBLE);
			holder.image4Layout.setVisibility(View.VISIBLE);
			holder.image5Layout.setVisibility(View.VISIBLE);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(0).getPNo() + "/A3.jpg"), holder.image1);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(1).getPNo() + "/A3.jpg"), holder.image2);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(2).getPNo() + "/A3.jpg"), holder.image3);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(3).getPNo() + "/A3.jpg"), holder.image4);
			imageLoader.displayImage(String.format("http://img.shop.example/%s", order.getProducts().get(4).getPNo() + "/A3.jpg"), holder.image5);
			break;
		}
		
		return view;
	}
	
}
