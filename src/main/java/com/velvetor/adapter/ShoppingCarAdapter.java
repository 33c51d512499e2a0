/*
 * Binds cart items to shopping_car_item rows and seeds the total shared through
 * ShoppingCarActivity from items with status 2, which are also the rows shown checked. Each bind
 * wires the row's plus button, quantity field and minus button to listeners that send a quantity
 * update. Their success callbacks then change the item, the row and that shared total.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.CartItem;
import com.velvetor.view.NumPickEditText;

import java.util.ArrayList;

public class ShoppingCarAdapter extends BaseAdapter {

	Context context;
	private final LayoutInflater inflater;
	private ArrayList<CartItem> items;
	private ImageLoader imageLoader;

	public ShoppingCarAdapter(Context context, ArrayList<CartItem> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		sumTotal();
	}

	/**
	 * Adds to the current totalPrice rather than replacing it. With one status-2 item at price 10
	 * and quantity 3 and one status-1 item, the total grows by 30.
	 */
	private void sumTotal() {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getStatus() == 2)
				ShoppingCarActivity.totalPrice += items.get(i).getPrice() * items.get(i).getQuantity();
		}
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
		CartItemHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.shopping_car_item, parent, false);
			holder = new CartItemHolder(this);
			holder.checkBox = (CheckedTextView) convertView.findViewById(R.id.choose);
			holder.quantityPicker = (NumPickEditText) convertView.findViewById(R.id.txt_num);
			holder.priceText = (TextView) convertView.findViewById(R.id.txt_price);
			holder.nameText = (TextView) convertView.findViewById(R.id.txt_product_name);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(holder);
		} else {
			holder = (CartItemHolder) convertView.getTag();
		}

		CartItem item = items.get(position);
		// The else branch is needed because a recycled row may still carry the previous item's
		// check.
		if (item.getStatus() == 2)
			holder.checkBox.setChecked(true);
		else
			holder.checkBox.setChecked(false);
		holder.quantityPicker.editText.setText(item.getQuantity() + "");
		holder.nameText.setText(item.getName());
		// The image path is built from the item's part number followed by /A3.jpg.
		imageLoader.displayImage(String.format("http://img.parts.example/%s", item.getPNo() + "/A3.jpg"), holder.image);
		holder.priceText.setText(String.format("￥%.2f", item.getAmount()));
		// Listeners are rebuilt on each bind so they hold the item and holder this row now shows.
		holder.quantityPicker.plusButton.setOnClickListener(new IncreaseClickListener(this, item, holder));
		holder.quantityPicker.editText.setOnClickListener(new QuantityPickClickListener(this, item, holder));
		holder.quantityPicker.minusButton.setOnClickListener(new DecreaseClickListener(this, item, holder));

		return convertView;
	}
}
