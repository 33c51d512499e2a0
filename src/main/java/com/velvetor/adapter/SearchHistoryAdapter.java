/*
 * Shows past search keys as rows of text. Each bind sets the key and attaches a
 * SearchHistoryClickListener that reruns that search in SortOrderActivity. Rows are recycled with
 * the holder kept in the view tag, and the context field is package-visible so the listener can
 * start activities from it.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.AccessKey;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BaseAdapter{
	private final LayoutInflater inflater;
	private ArrayList<AccessKey> items;
	Context context;
	public SearchHistoryAdapter(Context context,
			ArrayList<AccessKey> items) {
		this.context=context;
		this.items=items;
		inflater=LayoutInflater.from(context);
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
		SearchHistoryViewHolder holder;
		if(convertView==null){
			// Inflating against the parent with attachToRoot false keeps the row layout's
			// parameters.
			convertView=inflater.inflate(R.layout.search_history_item, parent, false);
			holder=new SearchHistoryViewHolder(this);
			holder.textView=(TextView) convertView.findViewById(R.id.txt_search_history);
			convertView.setTag(holder);
		}else{
			holder=(SearchHistoryViewHolder) convertView.getTag();
		}
		final AccessKey item=items.get(position);
		holder.textView.setText(item.getKey());
		// Rebinding the listener on each call keeps a recycled row from launching the previous
		// row's key.
		holder.textView.setOnClickListener(new SearchHistoryClickListener(this, item));
		return convertView;
	}
}
