/*
 * Callback for ConfirmDialog's OK button; the dialog dismisses itself after the callback returns.
 */
package com.velvetor.view;

/**
 * ConfirmDialog calls it when OK is pressed, just before it dismisses itself.
 */
public interface ConfirmDialogListener {
	void onConfirm();
}
