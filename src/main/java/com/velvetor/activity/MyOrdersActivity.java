package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.Order;

import java.util.ArrayList;

import me.maxwin.view.XListView;
import me.maxwin.view.OnLoadMoreListener;
import me.maxwin.view.OnRefreshListener;

import static com.velvetor.api.ApiRequests.orders;

/**
 * 订单列表
 */
public class MyOrdersActivity extends BaseActivity implements
        View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * 订单列表
     */
    XListView ordersList;
    /**
     * 订单列表适配器
     */
    com.velvetor.adapter.OrderAdapter ordersAdapter;
    /**
     * 订单列表数据
     */
    ArrayList<Order> orders = new ArrayList<>();
    /**
     * 页码
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_order_activity);

        ((TextView) findViewById(R.id.title_text)).setText("全部订单");
        ordersList = (XListView) findViewById(R.id.order_list);
        // Both calls receive this activity, which implements OnRefreshListener and OnLoadMoreListener.
        ordersList.setPullRefreshEnable(this);
        ordersList.setPullLoadEnable(this);

        ordersAdapter = new com.velvetor.adapter.OrderAdapter(this, orders);
        ordersList.setAdapter(ordersAdapter);

        // The first load goes through the refresh callbacks, the same path onRefresh() takes.
        loadOrders();

        findViewById(R.id.img_back).setOnClickListener(this);
    }

    /**
     * 加载订单列表
     */
    private void loadOrders() {
        addRequest(orders(1, new OrdersRefreshCallback(this),
                new OrdersErrorListener(this)));
    }

    /**
     * 刷新列表
     */
    @Override
    public void onRefresh() {
        loadOrders();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Refresh always asks for page 1; load-more asks for page, which the callbacks move on.
        addRequest(orders(page, new OrdersLoadMoreCallback(this),
                new OrdersLoadMoreErrorListener(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
