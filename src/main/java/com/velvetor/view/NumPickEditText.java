/*
 * Quantity field made of an EditText with minus and plus buttons, inflated from num_pick_edittext.
 * Its child views exist only after onFinishInflate. The button listeners hold this view and read
 * and rewrite the public editText directly.
 */
package com.velvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvetor.R;

public class NumPickEditText extends LinearLayout {

  public EditText editText;
  public TextView plusButton;
  public TextView minusButton;

  public NumPickEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children are inflated into this layout itself, so findViews must run after this call.
    LayoutInflater.from(getContext()).inflate(R.layout.num_pick_edittext, this);
    findViews();
    bindListeners();
  }

  public void findViews() {
    editText = (EditText) findViewById(R.id.editText);
    plusButton = (TextView) findViewById(R.id.txt_plus);
    minusButton = (TextView) findViewById(R.id.txt_minus);
    // Every picker starts at 1 until a caller sets another value.
    editText.setText("1");
  }

  public void bindListeners() {
    plusButton.setOnClickListener(new PlusClickListener(this));
    minusButton.setOnClickListener(new MinusClickListener(this));
  }

  public int getNum() {
    // Throws NumberFormatException for empty or non-numeric text.
    return Integer.parseInt(editText.getText().toString());
  }

}
