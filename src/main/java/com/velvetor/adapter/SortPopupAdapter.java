/*
 * Binds one level of category items inside a popup, reusing rows through SortPopupHolder tags and
 * giving each title a SortPopupItemClickListener. Its controller and nextLevel tell that listener
 * which popup to load next, or when to finish.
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
import com.velvetor.view.CategoryPopupController;

import java.util.ArrayList;

public class SortPopupAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<IdNameItem> items;
	private LayoutInflater inflater;
	CategoryPopupController popup;
	/**
	 * Index of the popup a click loads; when it equals the number of popups, a click ends the pick
	 * and sets the controller's sortId.
	 */
	int nextLevel;

	public SortPopupAdapter(Context context, ArrayList<IdNameItem> items, CategoryPopupController popup, int nextLevel) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.popup = popup;
		this.nextLevel = nextLevel;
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
		SortPopupHolder holder;
		if (convertView == null) {
			holder = new SortPopupHolder(this);
			convertView = inflater.inflate(R.layout.sort_group_title_inner, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.group_title);
			convertView.setTag(holder);
		} else {
			holder = (SortPopupHolder) convertView.getTag();
		}

		IdNameItem item = items.get(position);
		holder.titleText.setText(item.getName());
		// Rebuilt on every bind so a recycled row's listener holds the item it now shows.
		holder.titleText.setOnClickListener(new SortPopupItemClickListener(this, item));

		return convertView;
	}

}
