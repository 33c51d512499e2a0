/*
 * Callback fired when the OK button of ChangePasswordSuccessDialog is tapped.
 */
package com.velvetor.view;

public interface OnConfirmListener {
  void onConfirm();
}
