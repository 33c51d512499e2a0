/*
 * XListView that measures at its full content height, so every row shows inside a scrolling parent
 * instead of scrolling on its own.
 */
package com.velvetor.view;

import android.content.Context;
import android.util.AttributeSet;

import me.maxwin.view.XListView;

public class ScrollListView extends XListView {

  public ScrollListView(Context context) {
    super(context);
  }

  public ScrollListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollListView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec, and AT_MOST lets the
    // list grow to its full content height.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

}
