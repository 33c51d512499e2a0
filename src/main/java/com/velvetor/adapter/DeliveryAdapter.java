/*
 * Lists delivery methods as checkable rows and tracks the checked row in checkedMap, keyed by
 * position as a string. DeliveryClickListener rewrites that map, updates the order screen and
 * requests a redraw, and getView reads the map back to set each row's state. Position 0 starts
 * checked.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.DeliveryMethod;

import java.util.ArrayList;
import java.util.HashMap;

//自定义邮递选项
public class DeliveryAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<DeliveryMethod> items;
	private ImageLoader imageLoader;
	private final LayoutInflater inflater;
	/**
	 * Keys are decimal positions such as "0" or "1"; a missing key reads as unchecked.
	 */
	HashMap<String, Boolean> checkedMap = new HashMap<String, Boolean>();

	public DeliveryAdapter(Context context, ArrayList<DeliveryMethod> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();

		for(String key : checkedMap.keySet()) {
			checkedMap.put(key, false);
		}
		// Makes the first row the initial choice before any tap.
		checkedMap.put("0", true);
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
		DeliveryViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.order_delivery_item, parent, false);
			holder = new DeliveryViewHolder(this);
			holder.nameView = (CheckedTextView)convertView.findViewById(R.id.txt_delivery_name);
			convertView.setTag(holder);
		}
		else {
			holder = (DeliveryViewHolder)convertView.getTag();
		}

		final DeliveryMethod item = items.get(position);
		holder.nameView.setText(item.getName());
		// Each bind builds a new listener that captures this row's holder, item and position, so a
		// recycled view acts on its current row.
		holder.nameView.setOnClickListener(new DeliveryClickListener(this, holder, item, position));


		boolean checked = false;
		// A null entry and a false entry both give unchecked. The else branch stores false so that
		// every bound position gets a key, which the click listener's reset loop then covers. For
		// example, after rows 0 to 2 are bound the map is {0:true, 1:false, 2:false}.
		if(checkedMap.get(String.valueOf(position)) != null && checkedMap.get(String.valueOf(position))) {
			checked = true;
		} else {
			checkedMap.put(String.valueOf(position), false);
		}

		// The checked state is applied on every bind, so a recycled view drops the previous row's
		// state.
		holder.nameView.setChecked(checked);
		return convertView;
	}

}
