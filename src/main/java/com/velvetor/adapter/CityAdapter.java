/*
 * Backs one level of the cascading area picker: each row shows a TopicItem title and, when tapped,
 * hands that item to a CityClickListener. The listener either opens the next level's popup or
 * finishes the selection. nextLevel is the popup index a tap should open; comparing it with the
 * controller's popup count decides whether this level is the last one.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.TopicItem;
import com.velvetor.view.AreaPopupController;

import java.util.ArrayList;

public class CityAdapter extends BaseAdapter{
	int nextLevel;

	Context context;
	private ArrayList<TopicItem> items;
	private LayoutInflater inflater;


	AreaPopupController popupHolder;
	public CityAdapter(Context context, ArrayList<TopicItem> items, AreaPopupController popupHolder, int nextLevel) {
		this.items = items;
		this.context = context;
		this.popupHolder = popupHolder;
		this.nextLevel = nextLevel;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return null;
	}


	@Override
	public long getItemId(int index) {
		return 0;
	}


	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		TextHolder holder;

		// A new row view and holder are inflated only when no recycled view is offered; otherwise
		// the holder kept in the view's tag is reused.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.city_item, null);

			holder = new TextHolder(this);
			holder.text = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		}
		else {
			holder = (TextHolder)convertView.getTag();
		}

		TopicItem item = items.get(index);
		holder.text.setText(item.getTitle());
		// The TopicItem is also kept on the text view itself as its tag.
		holder.text.setTag(item);

		// A fresh listener is attached on every bind, so a recycled row never acts on the previous
		// row's item.
		holder.text.setOnClickListener(new CityClickListener(this, item));
		return convertView;
	}
}
