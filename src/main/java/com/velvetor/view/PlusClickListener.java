package com.velvetor.view;

import android.view.View;

class PlusClickListener implements View.OnClickListener {

  final NumPickEditText picker;

  PlusClickListener(NumPickEditText picker) {
    this.picker = picker;
  }

  /**
   * No upper bound; empty or non-numeric text throws NumberFormatException.
   */
  @Override
  public void onClick(View v) {
    int num = Integer.valueOf(picker.editText.getText().toString()).intValue();
    num += 1;
    picker.editText.setText(Integer.toString(num));
  }
}
