/*
 * Binds a list of Consignee addresses to address_list_item rows, reusing each inflated row through
 * an AddressHolder stored as its tag. Each bind fills in the name, mobile and address texts and
 * attaches a new AddressClickListener to the row container, so a tap selects that address through
 * a network request.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.Consignee;

import java.util.ArrayList;

public class AddressListAdapter extends BaseAdapter {

	/**
	 * Package-visible so the click and reply callbacks can show toasts and start activities from
	 * it.
	 */
	Context context;
	private final LayoutInflater inflater;
	private ArrayList<Consignee> items;
	private ImageLoader imageLoader;

	public AddressListAdapter(Context context, ArrayList<Consignee> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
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
		AddressHolder holder;

		// Only a fresh row is inflated and searched for its views; a recycled row reuses the
		// holder from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.address_list_item, parent, false);
			holder = new AddressHolder(this);
			holder.addressText = (TextView) convertView.findViewById(R.id.txt_address);
			holder.phoneText = (TextView) convertView.findViewById(R.id.txt_mobile);
			holder.nameText = (TextView) convertView.findViewById(R.id.txt_name);
			holder.container = (LinearLayout) convertView.findViewById(R.id.lay_address);
			convertView.setTag(holder);
		} else {
			holder = (AddressHolder) convertView.getTag();
		}

		Consignee item = items.get(position);
		holder.nameText.setText(item.getName());
		holder.phoneText.setText(item.getMobile());
		holder.addressText.setText(item.getAddress());
		// The listener is replaced on every bind because a recycled row may now show a different
		// item.
		holder.container.setOnClickListener(new AddressClickListener(this, item));
		return convertView;
	}
}
