/*
 * GridView that asks to be as tall as all of its rows, so it can sit inside a scrolling parent and
 * show every item without scrolling itself.
 */
package com.velvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {

  public ScrollGridView(Context context) {
    super(context);
  }

  public ScrollGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollGridView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec. With AT_MOST, the grid
    // measures its full content height.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

}
