/*
 * Builds a set of full-width popups that slide up from the bottom, each showing a titled list of
 * areas, and registers all of them with one shared static controller. create() replaces that
 * controller, records the anchor and count, then builds popupCount popups. Each constructor adds
 * itself to the controller's list and passes its position to its adapter, so the controller must
 * exist before any popup is built. updateList refills the list the adapter already holds.
 */
package com.velvetor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.CityAdapter;
import com.velvetor.model.TopicItem;
import com.velvetor.prefs.PrefsManager;

import java.util.ArrayList;

/**
 * 地区选择弹出窗口
 * 
 */
public class AreaPopup extends PopupWindow implements View.OnClickListener {
	private ArrayList<TopicItem> areas = new ArrayList<TopicItem>();
	private View contentView;
	private CityAdapter adapter;
	/**
	 * Static, so each create() call overwrites the count left by the previous one.
	 */
	public static int popupCount;
	/**
	 * Shared by every instance; a later create() replaces it, and popups built after that register
	 * with the new controller only.
	 */
	private static AreaPopupController controller;

	public static AreaPopupController create(Context context, TextView anchor,
			int popupCount) {
		controller = new AreaPopupController();
		controller.anchor = anchor;
		AreaPopup.popupCount = popupCount;
		for (int i = 0; i < popupCount; i++) {
			new AreaPopup(context);
		}
		return controller;
	}

	private AreaPopup(Context context) {
		super(context);
		controller.popups.add(this);
		// Read after the add, so positions start at 1: the first popup gets 1, the second 2.
		int position = controller.popups.size();
		contentView = LayoutInflater.from(context).inflate(
				R.layout.listview_with_title, null);
		TextView txtTitle = (TextView) contentView
				.findViewById(R.id.title_text);
		txtTitle.setText("地区选择");
		contentView.findViewById(R.id.img_back).setVisibility(View.VISIBLE);
		contentView.findViewById(R.id.img_back).setOnClickListener(this);

		ListView lv = (ListView) contentView.findViewById(R.id.lv);
		// The adapter receives the same areas list object, which is why updateList clears and
		// refills it in place instead of assigning a new list.
		adapter = new CityAdapter(context, areas, controller, position);
		lv.setAdapter(adapter);
		configure();
	}

	public void configure() {
		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(PrefsManager.getInstance().getContentHeight());
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	public void updateList(ArrayList<TopicItem> result) {
		areas.clear();
		areas.addAll(result);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back icon closes only this popup, not the others in the controller.
		case R.id.img_back:
			dismiss();
			break;
		}
	}
}
