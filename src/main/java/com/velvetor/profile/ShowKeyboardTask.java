/*
 * Runs once from a Timer, 500 ms after the brand search view is created. It gets the system input
 * method manager from the search input's context, stores it on the fragment for the cancel button
 * and asks it to show the keyboard for that input.
 */
package com.velvetor.profile;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * 开启定时 显示键盘
 * 
 * @see TimerTask
 */
class ShowKeyboardTask extends TimerTask {

    /**
     * 
     * @see CarBrandSearchFragment
     */
    final CarBrandSearchFragment fragment;

    ShowKeyboardTask(CarBrandSearchFragment carBrandSearchFragment) {
        fragment = carBrandSearchFragment;
    }

    @Override
    public void run() {
        fragment.inputMethodManager = (InputMethodManager) fragment.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        fragment.inputMethodManager.showSoftInput(fragment.searchInput, 0);
    }

}
