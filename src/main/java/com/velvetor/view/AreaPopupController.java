/*
 * Holds the anchor and the ordered popup list that AreaPopup.create fills. updateList and show act
 * only on the first popup, so create must have built at least one before either is called.
 */
package com.velvetor.view;

import android.view.Gravity;
import android.widget.TextView;

import com.velvetor.model.TopicItem;

import java.util.ArrayList;

/**
 * 管理地区选择弹出窗口
 * 
 */
public class AreaPopupController {
	// PopupWindow的父视图
	public TextView anchor;
	public int areaId;
	// 创建的弹出窗口
	public ArrayList<AreaPopup> popups;

	public AreaPopupController() {
		popups = new ArrayList<AreaPopup>();
	}

	public void updateList(ArrayList<TopicItem> result) {
		popups.get(0).updateList(result);
	}

	/**
	 * 显示第一个popup
	 */
	public void show() {
		popups.get(0).showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}
}
