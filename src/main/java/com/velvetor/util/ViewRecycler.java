/*
 * Stores page views removed from a pager so they can be reused, with one SparseArray per view type
 * keyed by the position each view last showed. setViewTypeCount must be called before getScrapView
 * or addScrapView, because the arrays are null until then. RecyclingPagerAdapter does this in its
 * constructor.
 */
package com.velvetor.util;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {

  /**
   * Takes the view stored for the same position if there is one. Otherwise it takes the one at the
   * last index, which is the highest key because SparseArray keeps keys sorted. For example, with
   * keys {2, 5} and position 3 it returns the view from 5. The view is removed from the array, and
   * the result is null when the array is empty.
   */
  static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
    int size = scrapViews.size();
    if (size > 0) {
      // See if we still have a view for this position.
      for (int i = 0; i < size; i++) {
        int fromPosition = scrapViews.keyAt(i);
        View view = scrapViews.get(fromPosition);
        if (fromPosition == position) {
          scrapViews.remove(fromPosition);
          return view;
        }
      }
      int index = size - 1;
      View r = scrapViews.valueAt(index);
      scrapViews.remove(scrapViews.keyAt(index));
      return r;
    } else
      return null;
  }

  private SparseArray<View> currentScrapViews;

  private View[] activeViews = new View[0];
  private int[] activeViewPositions = new int[0];
  private int viewTypeCount;

  /**
   * Indexed by view type; each array maps a position to the view scrapped there.
   */
  private SparseArray<View>[] scrapViews;

  public void setViewTypeCount(int viewTypeCount) {
    // A count of zero or less is rejected, because every type needs its own array.
    if (viewTypeCount < 1)
      throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
    @SuppressWarnings("unchecked")
    SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
    for (int i = 0; i < viewTypeCount; i++)
      scrapViews[i] = new SparseArray<View>();
    this.viewTypeCount = viewTypeCount;
    // With one type, get and add use this array directly and ignore the viewType argument.
    currentScrapViews = scrapViews[0];
    this.scrapViews = scrapViews;
  }

  View getScrapView(int position, int viewType) {
    if (viewTypeCount == 1)
      return retrieveFromScrap(currentScrapViews, position);
    else {
      // A type outside the range gives null here; addScrapView does no such range check.
      if (viewType >= 0 && viewType < scrapViews.length)
        return retrieveFromScrap(scrapViews[viewType], position);
    }
    return null;
  }

  void addScrapView(View scrap, int position, int viewType) {

    if (viewTypeCount == 1)
      currentScrapViews.put(position, scrap);
    else
      scrapViews[viewType].put(position, scrap);

    // setAccessibilityDelegate exists from API 14 onward, so on those levels the stored view's
    // delegate is cleared before reuse.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) // API
                                                                          // 14
      scrap.setAccessibilityDelegate(null);
  }

}
