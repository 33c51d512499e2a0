/*
 * Puts the down-arrow background back on SortOrderActivity's select icon when the popup window is
 * dismissed.
 */
package com.velvetor.activity;

import android.widget.PopupWindow;

import com.velvetor.R;

class SortOrderDismissListener implements PopupWindow.OnDismissListener {
    final SortOrderActivity activity;

    SortOrderDismissListener(SortOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    	activity.selectIconView.setBackgroundResource(R.drawable.arrow_down);
    }
}
