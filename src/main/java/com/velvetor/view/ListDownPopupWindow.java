/*
 * Drop-down popup that lists strings. Tapping a row forwards the click to the caller's listener
 * and then closes the popup. A click on the root view outside the rows also closes it. The width
 * is 55% of the screen when itemCount is 2 and full width otherwise, and the height wraps the
 * content.
 */
package com.velvetor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velvetor.R;
import com.velvetor.prefs.PrefsManager;

public class ListDownPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

  private Context context;
  private AdapterView.OnItemClickListener itemClickListener;

  public ListDownPopupWindow(Context context, String[] items,
      AdapterView.OnItemClickListener listener, int selectedPosition, int itemCount) {
    super(context);
    this.context = context;
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    itemClickListener = listener;
    View view = inflater.inflate(R.layout.list_down_popup_window, null);
    setContentView(view);
    // Clicks that reach the root view, outside the list rows, dismiss the popup.
    view.setOnClickListener(new PopupDismissListener(this));
    ListView listView = (ListView) view.findViewById(R.id.lv_popup);
    PopupItemAdapter itemAdapter = new PopupItemAdapter(this, context, items,
        selectedPosition);
    listView.setAdapter(itemAdapter);
    listView.setOnItemClickListener(this);
    // itemCount only chooses the width; the number of rows comes from items.length.
    if (itemCount == 2)
      setWidth(((int) (PrefsManager.getInstance().getScreenWidth() * 0.55)));
    else
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    // A non-null background lets the popup handle touches outside itself, so setOutsideTouchable
    // can dismiss it on older platform levels.
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 背景透明
    setOutsideTouchable(true);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The caller's listener runs first, while the popup is still showing.
    itemClickListener.onItemClick(parent, view, position, id);
    dismiss();
  }

}
