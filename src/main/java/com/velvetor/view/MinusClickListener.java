/*
 * Minus-button handler for NumPickEditText that lowers the number by one, but never below 1.
 */
package com.velvetor.view;

import android.view.View;

class MinusClickListener implements View.OnClickListener {

  final NumPickEditText picker;

  MinusClickListener(NumPickEditText picker) {
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    int num;
    try {
      num = Integer.parseInt(picker.editText.getText().toString());
    } catch (NumberFormatException e) {
      // An empty or non-numeric field is left as it is.
      return;
    }
    // Values of 1 or less are written back unchanged, e.g. 0 stays 0, while 5 becomes 4.
    if (num > 1)
      num -= 1;
    picker.editText.setText(Integer.toString(num));
  }

}
