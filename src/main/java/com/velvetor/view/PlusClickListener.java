package com.velvetor.view;

import android.view.View;

class PlusClickListener implements View.OnClickListener {

  final NumPickEditText picker;

  PlusClickListener(NumPickEditText picker) {
    this.picker = picker;
  }

  /**
   * No upper bound; empty or non-numeric text is left unchanged.
   */
  @Override
  public void onClick(View v) {
    int num;
    try {
      num = Integer.parseInt(picker.editText.getText().toString());
    } catch (NumberFormatException e) {
      // An empty or non-numeric field is left as it is.
      return;
    }
    num += 1;
    picker.editText.setText(Integer.toString(num));
  }
}
