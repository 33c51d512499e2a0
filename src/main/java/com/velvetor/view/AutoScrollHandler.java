/*
 * Drives auto-scrolling: a message with what 0 moves the pager one step and queues the next after
 * pager.interval, so each handled message schedules the next; other codes do nothing.
 */
package com.velvetor.view;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {

  final AutoScrollViewPager pager;

  AutoScrollHandler(AutoScrollViewPager pager) {
    this.pager = pager;
  }

  public void handleMessage(Message message) {
    super.handleMessage(message);
    switch (message.what) {
      case 0:
        pager.scrollOnce();
        pager.sendScrollMessage(pager.interval);
        break;
    }
  }
}
