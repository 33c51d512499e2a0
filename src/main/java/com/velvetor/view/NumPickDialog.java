/*
 * Dialog for choosing a quantity, starting from count. OK passes the picked number to the listener
 * and closes, but only when it is above zero; otherwise it shows a toast and stays open. Cancel
 * and outside touches close it without calling the listener.
 */
package com.velvetor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvetor.R;
import com.velvetor.prefs.PrefsManager;

public class NumPickDialog extends Dialog implements View.OnClickListener {

  private OnNumberPickedListener listener;
  private NumPickEditText numPicker;
  private int count;
  private Context context;

  public NumPickDialog(Context context, int count, OnNumberPickedListener listener) {
    super(context, R.style.CustomDialog);
    this.listener = listener;
    this.count = count;
    this.context = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.num_pick_dialog);
    // 80% of the screen width; PrefsManager must already know it.
    getWindow().getAttributes().width = (int) (PrefsManager.getInstance().getScreenWidth() * 0.8);
    findViewById(R.id.txt_ok).setOnClickListener(this);
    findViewById(R.id.txt_cancel).setOnClickListener(this);
    setCanceledOnTouchOutside(true);
    numPicker = (NumPickEditText) findViewById(R.id.txt_num);
    // Replaces the "1" that NumPickEditText sets during inflation.
    numPicker.editText.setText(count + "");
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.txt_ok:
        // getNum parses the field each time it is called. Empty or non-numeric text throws
        // NumberFormatException here instead of reaching the toast branch.
        if (numPicker.getNum() > 0) {
          listener.onNumberPicked(numPicker.getNum());
          dismiss();
        } else
          Toast.makeText(context, "无效的商品数量", Toast.LENGTH_SHORT).show();
        break;
      case R.id.txt_cancel:
        dismiss();
        break;
    }
  }

}
