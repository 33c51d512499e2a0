/*
 * Click handler that closes the given ListDownPopupWindow; the popup attaches it to its root view.
 */
package com.velvetor.view;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {

  final ListDownPopupWindow popup;

  PopupDismissListener(ListDownPopupWindow popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
