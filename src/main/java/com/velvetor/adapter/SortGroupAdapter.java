/*
 * Binds top-level category items to title rows, and all rows share one CategoryPopupController
 * built for the given anchor. A tap on a title hands that item to SortGroupClickListener, which
 * loads the next level into the controller's popups.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.IdNameItem;
import com.velvetor.view.CategoryPopup;
import com.velvetor.view.CategoryPopupController;

import java.util.ArrayList;

public class SortGroupAdapter extends BaseAdapter {

	Context context;
	private ArrayList<IdNameItem> items;
	private LayoutInflater inflater;
	/**
	 * Package-visible so the click, reply and dismiss callbacks can show, fill and read the
	 * popups.
	 */
	CategoryPopupController popup;

	public SortGroupAdapter(Context context, ArrayList<IdNameItem> items, TextView anchor) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		this.popup = CategoryPopup.create(context, anchor, 2);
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
		SortGroupHolder holder;
		if (convertView == null) {
			holder = new SortGroupHolder(this);
			// Inflated with a null parent, so the layout's root layout parameters are not resolved
			// against the list.
			convertView = inflater.inflate(R.layout.sort_group_title_inner, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.group_title);
			convertView.setTag(holder);
		} else {
			holder = (SortGroupHolder) convertView.getTag();
		}

		IdNameItem item = items.get(position);
		holder.titleText.setText(item.getName());
		// A new listener per bind keeps a recycled row tied to the item it now shows.
		holder.titleText.setOnClickListener(new SortGroupClickListener(this, item));
		
		return convertView;
	}
}
