/*
 * Holds the anchor and the ordered list of category popups that CategoryPopup.create fills.
 * updateList and show touch only the first popup, so at least one must exist. dismissAll closes
 * every popup in the list.
 */
package com.velvetor.view;

import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvetor.model.IdNameItem;

import java.util.ArrayList;

/**
 * 管理全部分类弹出窗口
 * 
 */
public class CategoryPopupController {
	// PopupWindow的父视图
	public TextView anchor;
	public int sortId;
	// 创建的弹出窗口
	public ArrayList<CategoryPopup> popups;

	public CategoryPopupController() {
		popups = new ArrayList<CategoryPopup>();
	}

	public void updateList(ArrayList<IdNameItem> result) {
		popups.get(0).updateList(result);
	}

	/**
	 * 显示第一个popup
	 */
	public void show() {
		popups.get(0).showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Lets any popup, or its adapter through the controller, close the whole set at once.
	 */
	public void dismissAll() {
		for (PopupWindow pw : popups) {
			pw.dismiss();
		}
	}
}
