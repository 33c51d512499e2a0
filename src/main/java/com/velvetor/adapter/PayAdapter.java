/*
 * Lists payment options as single-choice checkable rows, in the same way as the delivery list.
 * checkedMap, keyed by position string, records the checked row; PayClickListener rewrites it and
 * requests a redraw, and getView applies it on each bind. Row 0 starts checked and is also the
 * only row whose balance view gets text.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.ProductCategory;

import java.util.ArrayList;
import java.util.HashMap;

//支付方式
public class PayAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<ProductCategory> items;
	private ImageLoader imageLoader;
	private final LayoutInflater inflater;

	/**
	 * A missing key reads as unchecked, and getView adds a false entry for each unchecked position
	 * it binds. Because of that, the listener's reset loop covers every shown row; tapping row 2
	 * of three gives {0:false, 1:false, 2:true}.
	 */
	HashMap<String, Boolean> checkedMap = new HashMap<String, Boolean>();

	public PayAdapter(Context context, ArrayList<ProductCategory> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();

		for(String key : checkedMap.keySet()) {
			checkedMap.put(key, false);
		}
		// Makes the first payment option the default before any tap.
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
		PayViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.order_pay_item, parent, false);
			holder = new PayViewHolder(this);
			holder.checkBox = (CheckedTextView)convertView.findViewById(R.id.txt_pay_name);
			holder.balanceView = (TextView) convertView.findViewById(R.id.txt_yue);
			convertView.setTag(holder);
		}
		else {
			holder = (PayViewHolder)convertView.getTag();
		}

		final ProductCategory item = items.get(position);
		holder.checkBox.setText(item.getName());
		// Only position 0 shows text in the balance view, its description rendered as HTML; other
		// positions clear it.
		if(position == 0) {
			holder.balanceView.setText(Html.fromHtml(item.getDescription()));
		} else {
			holder.balanceView.setText("");
		}
		// The listener is rebuilt on each bind so that it refers to the current item, holder and
		// position of this recycled view.
		holder.checkBox.setOnClickListener(new PayClickListener(this, holder, item, position));

		boolean checked = false;
		if(checkedMap.get(String.valueOf(position)) != null && checkedMap.get(String.valueOf(position))) {
			checked = true;
		} else {
			checkedMap.put(String.valueOf(position), false);
		}

		// The checked state is applied on every bind, so a recycled view does not keep the
		// previous row's check.
		holder.checkBox.setChecked(checked);
		return convertView;
	}
}
