package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the XListView this app was built with (me.maxwin.view.XListView; its source is not
 * available). A ListView with one header row, which a pull at the top opens to start a refresh, and
 * one footer row, which starts loading more when it is reached or clicked while load-more is
 * enabled. Header and footer are plain text views built in code.
 */
public class XListView extends ListView {

    private final TextView headerText;
    private final TextView footerText;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadListener;
    private boolean pullRefreshEnabled;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loading;
    private String refreshTime;
    private float lastY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int padding = dp(10);

        LinearLayout header = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        header.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(padding, padding, padding, padding);
        footerText.setVisibility(View.GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addFooterView(footer, null, false);

        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The library's XListView loads more only when its footer is clicked or pulled up
                // past a threshold at the bottom; here the list coming to rest with the footer row
                // visible is enough.
                if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /** Turns the pull at the top on; a pull that is let go far enough calls listener.onRefresh(). */
    public void setPullRefreshEnable(OnRefreshListener listener) {
        refreshListener = listener;
        pullRefreshEnabled = true;
    }

    /** Turns load-more on and shows the footer; reaching it calls listener.onLoadMore(). */
    public void setPullLoadEnable(OnLoadMoreListener listener) {
        loadListener = listener;
        pullLoadEnabled = true;
        loading = false;
        footerText.setText("查看更多");
        footerText.setVisibility(View.VISIBLE);
    }

    /** Ends a refresh and stamps its time. */
    public void stopRefresh(Date time) {
        setRefreshTime(time);
    }

    /** Stamps the time of the last refresh, which ends a refresh still showing. */
    public void setRefreshTime(Date time) {
        refreshTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        refreshing = false;
        // The library's setRefreshTime only sets the time text, and its header slides shut through
        // a Scroller; here stamping the time also ends the refresh, and the header closes at once.
        setHeaderHeight(0);
    }

    /** Ends a load-more. */
    public void stopLoadMore() {
        if (loading && pullLoadEnabled) {
            footerText.setText("查看更多");
        }
        loading = false;
    }

    /** Turns load-more off; the footer stays as it is. */
    public void disablePullLoad() {
        pullLoadEnabled = false;
    }

    public void hideFooter() {
        footerText.setVisibility(View.GONE);
    }

    /** Shows in the footer that there is nothing more to load. */
    public void showNoMoreData() {
        footerText.setText("没有更多数据了");
        footerText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight(headerHeight() + (int) (deltaY / 2));
                    showHeaderText(headerHeight() > refreshHeight() ? "松开刷新" : "下拉刷新");
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && headerHeight() > refreshHeight()) {
                    refreshing = true;
                    setHeaderHeight(refreshHeight());
                    showHeaderText("正在刷新…");
                    refreshListener.onRefresh();
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        if (pullLoadEnabled && !loading) {
            loading = true;
            footerText.setText("正在加载…");
            loadListener.onLoadMore();
        }
    }

    private void showHeaderText(String hint) {
        headerText.setText(refreshTime == null ? hint : hint + "\n上次更新：" + refreshTime);
    }

    private int headerHeight() {
        return headerText.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        headerText.getLayoutParams().height = Math.max(height, 0);
        headerText.requestLayout();
    }

    private int refreshHeight() {
        return dp(60);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
