/*
 * Hides the soft keyboard when a touch goes down on the watched view. It uses the window token of
 * the view that currently has focus.
 */
package com.velvetor.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

//用于点击软键盘之外的区域的时候收起软键盘
class RegisterTouchHideKeyboardListener implements View.OnTouchListener{

	final RegisterActivity activity;
	final InputMethodManager inputManager;

	RegisterTouchHideKeyboardListener(RegisterActivity activity,InputMethodManager inputManager){
		this.activity = activity;
		this.inputManager = inputManager;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// Both null checks are needed: with no focused view, or one not attached to a window,
			// there is no token to pass to hideSoftInputFromWindow.
			if(activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() !=null)
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Returning false leaves the touch unconsumed, so the view still receives and handles it.
		return false;
	}

}
