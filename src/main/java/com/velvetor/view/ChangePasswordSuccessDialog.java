/*
 * Dialog shown after a password change. It takes 80% of the screen width, and tapping OK calls the
 * listener's onConfirm and then dismisses. A touch outside cancels it without calling the
 * listener.
 */
package com.velvetor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvetor.R;
import com.velvetor.prefs.PrefsManager;

public class ChangePasswordSuccessDialog extends Dialog implements
    android.view.View.OnClickListener {

  private Context context;
  private OnConfirmListener listener;

  public ChangePasswordSuccessDialog(Context context, OnConfirmListener listener) {
    super(context, R.style.CustomDialog);
    this.context = context;
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.change_password_sucess_dialog);
    // PrefsManager must already hold the screen width, or the width comes out as zero.
    getWindow().getAttributes().width = (int) (PrefsManager.getInstance().getScreenWidth() * 0.8);
    findViewById(R.id.ok).setOnClickListener(this);
    setCanceledOnTouchOutside(true);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ok:
        // The listener must be non-null; it runs before dismiss.
        listener.onConfirm();
        dismiss();
        break;
    }

  }

}
