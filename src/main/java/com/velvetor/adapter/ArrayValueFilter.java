/*
 * Filters a FilterableArrayAdapter's items by a typed prefix. performFiltering runs on a worker
 * thread and copies the adapter's saved full list under adapter.lock. It then keeps each item
 * whose lowercased toString starts with the prefix, or that has any space-separated word starting
 * with it. publishResults runs on the UI thread, swaps the adapter's items for the result and
 * notifies the list.
 */
package com.velvetor.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**搜索过滤器*/
class ArrayValueFilter extends Filter {
	final FilterableArrayAdapter adapter;

	ArrayValueFilter(FilterableArrayAdapter filterableArrayAdapter) {
		this.adapter = filterableArrayAdapter;
	}

	protected FilterResults performFiltering(CharSequence prefix) {
		FilterResults results = new FilterResults();

		// On the first call the current items are saved as the full list, and every later filter
		// starts from that saved copy, not from an earlier result.
		if (adapter.originalValues == null) {
			synchronized (adapter.lock) {//同步锁：对象互斥锁，要求不同的线程对同一个互斥对象的访问互斥
				adapter.originalValues = new ArrayList<>(adapter.items);
			}
		}

		// A null or empty prefix returns a copy of the whole saved list.
		if (prefix == null || prefix.length() == 0) {
			ArrayList list;
			synchronized (adapter.lock) {
				list = new ArrayList<>(adapter.originalValues);
			}
			results.values = list;
			results.count = list.size();
		} else {
			String prefixString = prefix.toString().toLowerCase();

			ArrayList values;
			synchronized (adapter.lock) {
				values = new ArrayList<>(adapter.originalValues);
			}

			final int count = values.size();
			final ArrayList newValues = new ArrayList();// 存放筛选结果的集合

			// For "Red Apple" and prefix "ap", the whole text does not match, but the word "apple"
			// does, so the item is added once because the loop then breaks.
			for (int i = 0; i < count; i++) {
				final Object value = values.get(i);
				final String valueText = value.toString().toLowerCase();

				// 整体前缀是否匹配
				if (valueText.startsWith(prefixString)) {
					newValues.add(value);
				} else {// 其他匹配
					final String[] words = valueText.split(" ");
					final int wordCount = words.length;

					for (int k = 0; k < wordCount; k++) {
						if (words[k].startsWith(prefixString)) {
							newValues.add(value);
							break;
						}
					}
				}
			}

			results.values = newValues;
			results.count = newValues.size();
		}

		return results;
	}

	/**结果通知, 在ui线程被调用。重新设置Adapter的items属性，有结果时调用 notifyDataSetChanged，否则调用 notifyDataSetInvalidated*/
	@SuppressWarnings("unchecked")
	protected void publishResults(CharSequence constraint,
			FilterResults results) {
		// When the result is empty, notifyDataSetInvalidated is called in place of
		// notifyDataSetChanged.
		adapter.items = (List) results.values;
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}

}
