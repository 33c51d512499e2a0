package com.velvetor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.velvetor.util.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 可过滤的集合适配器，简单实现根据单词前缀进行搜索关键词过滤
 */
public class FilterableArrayAdapter<T> extends BaseAdapter implements
		Filterable {
	/**{@link LayoutInflater}布局加载器实例*/
	private LayoutInflater inflater;
	/**单项中TextView的资源id，为0时整个单项视图即为TextView*/
	private int fieldId = 0;
	/**保存的原始数据集*/
	ArrayList<T> originalValues;
	/**集合{@link List}泛型实例*/
	List<T> items;
	/** The resource indicating what views to inflate to display the content of this array adapter in a drop down widget */
	private int dropDownResource;
	/** The resource indicating what views to inflate to display the content of this array adapter. */
	private int layoutResource;
	/**
	 * Created on the first getFilter call and reused afterwards.
	 */
	private ArrayValueFilter filter;
	/**
	 * Guards originalValues while the filter copies it on a background thread.
	 */
	final Object lock = new Object();
	/** Set to true whenever {@link #notifyDataSetChanged()} is called. */
	private boolean dataChanged = true;
	/** 显示时高亮的关键词 */
	private String keyword;
	private Context context;

	/**构造方法，传入Adapter单项的布局Resource文件与数据集
	 * @param context 上下文Context对象
	 * @param resource Adapter的单项布局xml文件资源id
	 * @param objects 数据集合
	 * @param keyword 显示时高亮的关键词 */
	public FilterableArrayAdapter(Context context,
			int resource, T[] objects, String keyword) {
		// resource serves as the layout for both normal and drop-down rows. fieldId stays 0,
		// so the inflated root itself must be a TextView. Arrays.asList returns a fixed-size list
		// backed by the array.
		init(context, resource, 0, Arrays.asList(objects));
		this.keyword = keyword;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		dataChanged = true;
	}

	/**初始化数据*/
	private void init(Context context, int resource,
			int textViewResourceId, List<T> objects) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.dropDownResource = resource;
		// Normal and drop-down layouts start out equal; setDropDownViewResource changes only the
		// drop-down one.
		this.layoutResource = dropDownResource;
		items = objects;
		fieldId = textViewResourceId;
	}

	/**
	 * items is replaced by each filter result, so the count reflects the current filter.
	 */
	public int getCount() {
		return items.size();
	}

	public T getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// The id is the position, so ids shift after each filtering.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return getViewFromResource(position, convertView, parent, layoutResource);
	}

	private View getViewFromResource(int position, View convertView,
			ViewGroup parent, int resource) {
		View view;
		TextView text;

		if (convertView == null) {
			view = inflater.inflate(resource, parent, false);
		} else {
			view = convertView;
		}

		// A root or field that is not a TextView fails as an IllegalStateException instead of a
		// ClassCastException.
		try {
			if (fieldId == 0) {// 未设置TextView资源id时，整个视图即为TextView
				text = (TextView) view;
			} else {
				text = (TextView) view.findViewById(fieldId);
			}
		} catch (ClassCastException e) {
			Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
			throw new IllegalStateException( "ArrayAdapter requires the resource ID to be a TextView", e);
		}

		T item = getItem(position);
		if (item instanceof CharSequence) {
			// Every item is shown through toString with keyword highlighted, so items must not be
			// null.
			text.setText(TextHelper.highlight(item.toString(), keyword));
		} else {
			text.setText(TextHelper.highlight(item.toString(), keyword));
		}

		return view;
	}

	/**设置下拉项的布局资源
	 * @param resource 资源id */
	public void setDropDownViewResource(int resource) {
		this.dropDownResource = resource;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getViewFromResource(position, convertView, parent,
				dropDownResource);
	}

	/**搜索过滤器*/
	public Filter getFilter() {
		if (filter == null) {
			filter = new ArrayValueFilter(this);
		}
		return filter;
	}

}
