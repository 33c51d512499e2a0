/*
 * ViewPager that advances pages on a timer. startAutoScroll posts a delayed handler message with
 * what 0, and only one such message is kept pending. scrollOnce picks the next page, or wraps to
 * the first when cycling is on. A touch cancels the pending tick, and lifting the finger restarts
 * it with a full interval. The constructor uses reflection to swap ViewPager's private scroller
 * for a DurationScaleScroller built with ViewPager's own interpolator, so page changes keep the
 * usual easing. The setters only change flags and the interval, and those values are read at the
 * next tick or touch.
 */
package com.velvetor.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * ViewPager that turns to the next page every interval. AutoScrollHandler sends the ticks, and the
 * page changes run on a DurationScaleScroller.
 */
public class AutoScrollViewPager extends ViewPager {

  /**
   * Delay between ticks in milliseconds, so the default turns a page every 1.5 seconds.
   */
  long interval = 1500;
  private boolean isCycle = true;
  private boolean isBorderAnimation = true;
  private boolean stopScrollWhenTouch = true;
  private boolean isAutoScroll = false;
  /**
   * This is set only when a touch paused a running auto scroll, so lifting the finger never starts
   * scrolling that was stopped in code.
   */
  private boolean isStopByTouch = false;
  private final AutoScrollHandler handler = new AutoScrollHandler(this);

  public AutoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    try {
      // mScroller and sInterpolator are private ViewPager fields reached by reflection, and
      // sInterpolator is static, so it is read with a null target.
      Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
      scrollerField.setAccessible(true);
      Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
      interpolatorField.setAccessible(true);
      scrollerField.set(this, new DurationScaleScroller(context, (Interpolator) interpolatorField.get(null)));
    } catch (Exception e) {
      // If either field lookup or the assignment fails, the exception is printed and the pager
      // keeps ViewPager's default scroller.
      e.printStackTrace();
    }
  }

  public void startAutoScroll() {
    isAutoScroll = true;
    sendScrollMessage(interval);
  }

  public void stopAutoScroll() {
    isAutoScroll = false;
    // Removing the pending what-0 message stops the next tick; a page change already under way is
    // not interrupted.
    handler.removeMessages(0);
  }

  /**
   * Replaces any pending tick with one due after delay milliseconds.
   */
  void sendScrollMessage(long delay) {
    // Removing first means repeated starts never stack ticks, so pages still change only once per
    // interval.
    handler.removeMessages(0);
    handler.sendEmptyMessageDelayed(0, delay);
  }

  /**
   * Moves to the next page; after the last page it goes back to the first when cycling.
   */
  void scrollOnce() {
    PagerAdapter adapter = getAdapter();
    // With no adapter or with only one page there is nothing to scroll to, so the tick does
    // nothing.
    if (adapter == null || adapter.getCount() <= 1) {
      return;
    }
    // With 3 pages and item 2 showing, nextItem is 3, which is not below the count, so the pager
    // wraps to 0 if cycling is on and otherwise stays on page 2.
    int nextItem = getCurrentItem() + 1;
    if (nextItem < adapter.getCount()) {
      setCurrentItem(nextItem, true);
    } else if (isCycle) {
      // isBorderAnimation decides whether the wrap from the last page to the first animates or
      // jumps.
      setCurrentItem(0, isBorderAnimation);
    }
  }

  /**
   * A touch pauses the auto scroll, and lifting the finger resumes it.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (stopScrollWhenTouch) {
      int action = ev.getActionMasked();
      // ACTION_DOWN pauses only when auto scroll is running, and stopAutoScroll clears
      // isAutoScroll, so only isStopByTouch records the pause.
      if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
        isStopByTouch = true;
        stopAutoScroll();
      } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
        isStopByTouch = false;
        startAutoScroll();
      }
    }
    // The pager still receives every touch for its own swiping, whether or not the timer was
    // paused.
    return super.dispatchTouchEvent(ev);
  }

  /**
   * The new interval takes effect at the next sendScrollMessage call; a tick already pending keeps
   * its old delay.
   */
  public void setInterval(long interval) {
    this.interval = interval;
  }

  public void setCycle(boolean isCycle) {
    this.isCycle = isCycle;
  }

  public void setBorderAnimation(boolean isBorderAnimation) {
    this.isBorderAnimation = isBorderAnimation;
  }

  public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
    this.stopScrollWhenTouch = stopScrollWhenTouch;
  }
}
