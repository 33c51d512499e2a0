package me.maxwin.view;

/**
 * The refresh listener of XListView (the onRefresh half of the upstream IXListViewListener).
 */
public interface OnRefreshListener {

    /** Called when the list is pulled down at the top and let go. */
    void onRefresh();
}
