/*
 * TextView that scrolls text too long for one line sideways forever; all three constructors apply
 * the same setup.
 */
package com.velvetor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

  public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupMarquee();
  }

  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupMarquee();
  }

  public MarqueeTextView(Context context) {
    super(context);
    setupMarquee();
  }

  private void setupMarquee() {
    setEllipsize(TextUtils.TruncateAt.MARQUEE);
    // -1 repeats the marquee without limit.
    setMarqueeRepeatLimit(-1);
    setSingleLine();
    setHorizontalFadingEdgeEnabled(true);
    // A marquee only runs on a selected or focused view, so selection is forced on.
    setSelected(true);
  }

}
