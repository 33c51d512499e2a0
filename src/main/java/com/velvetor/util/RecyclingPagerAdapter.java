/*
 * Base class for a ViewPager adapter that reuses page views the way a list adapter reuses rows.
 * instantiateItem takes a scrapped view from ViewRecycler and passes it to the subclass's getView
 * as convertView. destroyItem hands the removed view back under its position and view type. Pages
 * of type ITEM_VIEW_TYPE_IGNORE are never stored or reused. The page key returned to the pager is
 * the view itself.
 */
package com.velvetor.util;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

  private final ViewRecycler recycleBin;

  public RecyclingPagerAdapter() {
    this(new ViewRecycler());
  }

  RecyclingPagerAdapter(ViewRecycler viewRecycler) {
    recycleBin = viewRecycler;
    // getViewTypeCount is called here, during construction, so an override runs before subclass
    // fields are set and must not depend on them.
    recycleBin.setViewTypeCount(getViewTypeCount());
  }

  public abstract View getView(int position, View convertView, ViewGroup container);

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    int viewType = getItemViewType(position);
    View view = null;
    if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE)
      view = recycleBin.getScrapView(position, viewType);
    view = getView(position, view, container);
    container.addView(view);
    return view;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    View view = (View) object;
    container.removeView(view);
    int viewType = getItemViewType(position);
    if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE)
      recycleBin.addScrapView(view, position, viewType);
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    // Identity comparison works because instantiateItem returns the view itself as the page key.
    return view == object;
  }

  public int getViewTypeCount() {
    return 1;
  }

  /**
   * Overrides must return a value from 0 to getViewTypeCount() - 1, or ITEM_VIEW_TYPE_IGNORE to
   * skip recycling.
   */
  public int getItemViewType(int position) {
    return 0;
  }

}
