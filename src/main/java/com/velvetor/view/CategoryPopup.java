/*
 * Builds full-height category popups showing a titled list with a back icon and a cart icon, and
 * registers each with one shared static controller set by create(). The back icon dismisses the
 * popup. The cart icon opens the cart or, when logged out, the login screen. configure sizes the
 * window to the screen height minus the status bar.
 */
package com.velvetor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.velvetor.R;
import com.velvetor.adapter.SortPopupAdapter;
import com.velvetor.activity.LoginActivity;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.model.IdNameItem;
import com.velvetor.prefs.PrefsManager;

import java.util.ArrayList;

/**
 * 全部分类弹出窗口
 * 
 */
public class CategoryPopup extends PopupWindow implements View.OnClickListener {
	private View contentView;
	private SortPopupAdapter adapter;
	private ArrayList<IdNameItem> categories = new ArrayList<IdNameItem>();
	private Context context;
	private ImageView cartIcon;
	/**
	 * Shared by every instance and replaced on each create() call.
	 */
	private static CategoryPopupController controller;

	public static CategoryPopupController create(Context context,
			TextView anchor, int popupCount) {
		controller = new CategoryPopupController();
		controller.anchor = anchor;
		for (int i = 0; i < popupCount; i++) {
			new CategoryPopup(context);
		}
		return controller;
	}

	/**
	 * Although public, this reads the static controller, so it may only run after create() has set
	 * it.
	 */
	public CategoryPopup(Context context) {
		super(context);
		this.context = context;
		controller.popups.add(this);
		// Taken after the add, so the first popup's adapter gets position 1.
		int position = controller.popups.size();
		contentView = LayoutInflater.from(context).inflate(
				R.layout.listview_with_title, null);
		TextView txtTitle = (TextView) contentView
				.findViewById(R.id.title_text);
		txtTitle.setText("全部分类");
		cartIcon = (ImageView) contentView.findViewById(R.id.image_action);
		cartIcon.setImageResource(R.drawable.shopping);
		cartIcon.setOnClickListener(this);
		contentView.findViewById(R.id.img_back).setVisibility(View.VISIBLE);
		contentView.findViewById(R.id.img_back).setOnClickListener(this);

		ListView lv = (ListView) contentView.findViewById(R.id.lv);
		adapter = new SortPopupAdapter(context, categories, controller,
				position);
		lv.setAdapter(adapter);
		configure();
	}

	public void updateList(ArrayList<IdNameItem> result) {
		categories.clear();
		categories.addAll(result);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			dismiss();
			break;
		case R.id.image_action:
			// Logged-out users are sent to login instead of the cart, with a short toast.
			if (PrefsManager.getInstance().isLoggedIn())
				context.startActivity(new Intent(context,
						ShoppingCarActivity.class));
			else {
				context.startActivity(new Intent(context, LoginActivity.class));
				// The toast is shown after the login activity has been started, so it appears over
				// the login screen.
				Toast.makeText(context, "请先登录再操作", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	/**
	 * Height is the screen height minus the status bar. For example, a 1920-pixel screen with a
	 * 72-pixel status bar gives 1848.
	 */
	public void configure() {
		int statusBarHeight = 0;
		int resourceId = context.getResources().getIdentifier(
				"status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the resource is not found, so statusBarHeight then stays 0
		// and the full screen height is used.
		if (resourceId > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(
					resourceId);
		}

		int height = context.getResources().getDisplayMetrics().heightPixels; // 获取屏幕高
		if (height > 0) {
			this.setHeight(height - statusBarHeight);
		} else {
			this.setHeight(LayoutParams.MATCH_PARENT);
		}
		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

}
