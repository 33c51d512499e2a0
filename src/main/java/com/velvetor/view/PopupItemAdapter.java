/*
 * Row adapter for ListDownPopupWindow. It shows one string per row and reuses convertView when the
 * list passes one in. getItem always returns null and getItemId always returns 0, so the position
 * given to the click listener is the only way to tell rows apart.
 */
package com.velvetor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;

/**
 * 下拉Popup的列表项Adapter
 *
 */
class PopupItemAdapter extends BaseAdapter {

  /**
   * Row layouts are inflated with no parent, so the list supplies the rows' layout parameters.
   */
  private final LayoutInflater inflater;
  private final String[] items;
  private int selectedPosition;
  final ListDownPopupWindow parentPopup;

  public PopupItemAdapter(ListDownPopupWindow parentPopup, Context context,
      String[] items, int selectedPosition) {
    super();
    this.parentPopup = parentPopup;
    inflater = LayoutInflater.from(context);
    this.items = items;
    this.selectedPosition = selectedPosition;
  }

  @Override
  public int getCount() {
    // A null items array throws NullPointerException here.
    return items.length;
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
    // A new row is inflated only when the list has none to reuse; the text is reset each time.
    if (convertView == null)
      convertView = inflater.inflate(R.layout.list_down_popup_window_item, null);
    TextView itemTextView = ((TextView) convertView.findViewById(R.id.tv_text));
    itemTextView.setText(items[position]);
    return convertView;
  }
}
