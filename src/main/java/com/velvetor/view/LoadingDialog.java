/*
 * Builds a loading dialog. It inflates loading_dialog, sets the message, starts load_animation on
 * its image and wraps the inner dialog_view layout in a Dialog styled loading_dialog.
 */
package com.velvetor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvetor.R;

public class LoadingDialog {

  /**
   * text is shown as given. The caller shows and dismisses the dialog.
   */
  public static Dialog create(Context context, String text) {
    View dialogView = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
    // Only this inner layout becomes the dialog content, sized to fill the window in both
    // directions.
    LinearLayout layout = (LinearLayout) dialogView.findViewById(R.id.dialog_view);
    TextView textView = (TextView) dialogView.findViewById(R.id.tipTextView);
    textView.setText(text);
    ImageView imageView = (ImageView) dialogView.findViewById(R.id.img);
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
    // The animation starts while the dialog is built, before the caller shows it.
    imageView.startAnimation(animation);
    Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
    loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
    return loadingDialog;
  }
}
