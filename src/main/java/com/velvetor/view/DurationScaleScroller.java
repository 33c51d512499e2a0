/*
 * Scroller whose startScroll durations are multiplied by a settable factor. For example, scale 2
 * turns a 250 ms scroll into 500 ms; the default of 1 leaves them unchanged.
 */
package com.velvetor.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScaleScroller extends Scroller {

  private double durationScale = 1;

  public DurationScaleScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  public void setDurationScale(double scale) {
    this.durationScale = scale;
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    // The cast truncates, so 250 × 0.333 gives 83 ms.
    super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
  }

}
