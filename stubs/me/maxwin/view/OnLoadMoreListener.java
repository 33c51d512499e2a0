package me.maxwin.view;

/**
 * The load-more listener of XListView (the onLoadMore half of the upstream IXListViewListener).
 */
public interface OnLoadMoreListener {

    /** Called when the last row is reached while load-more is enabled. */
    void onLoadMore();
}
