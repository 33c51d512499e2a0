/*
 * Shows cart items in the order confirmation list. Each recycled row gets the item's amount, name
 * and quantity, and an image loaded by product number, with the holder cached in the view tag. No
 * click listeners are attached to these rows.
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
import com.velvetor.model.CartItem;

import java.util.ArrayList;

public class OrderProductAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<CartItem> items;
	private ImageLoader imageLoader;
	private final LayoutInflater inflater;

	public OrderProductAdapter(Context context, ArrayList<CartItem> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return items.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderProductViewHolder holder;
		if(convertView == null) {
			// Inflating against the parent with attachToRoot false keeps the layout's own
			// parameters and leaves attaching the row to the list.
			convertView = inflater.inflate(R.layout.order_pro_item, parent, false);
			holder = new OrderProductViewHolder(this);
			holder.imageView = (ImageView)convertView.findViewById(R.id.img_product);
			holder.nameView = (TextView)convertView.findViewById(R.id.txt_product_name);
			holder.numView = (TextView)convertView.findViewById(R.id.txt_product_num);
			holder.priceView = (TextView)convertView.findViewById(R.id.txt_price);
			holder.layout = (LinearLayout)convertView.findViewById(R.id.lay_turn);
			convertView.setTag(holder);
		}
		else {
			holder = (OrderProductViewHolder)convertView.getTag();
		}

		final CartItem item = items.get(position);
		// The price field shows the item's amount with a currency sign in front.
		holder.priceView.setText("￥" + item.getAmount());
		holder.nameView.setText(item.getName());
		holder.numView.setText("数量：" + item.getQuantity()); // 数量

		// Uses the same URL pattern as the order-details list: image A3 under the product number.
		imageLoader.displayImage(
				String.format("http://img.parts.example/%s", item.getPNo() + "/A3.jpg"), holder.imageView);

		return convertView;
	}

}
