/*
 * Shows one order's detail: number and payment method, progress, price breakdown, delivery
 * address, and two lists for order lines and delivery notices. onCreate builds the adapters, binds
 * the views, reads the order id from the intent and sends the detail request. OrderDetailCallback
 * and OrderDetailErrorListener receive this activity. showOrderDetail copies the orderDetail field
 * into the text views, so that field must be set before it is called.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.Notice;
import com.velvetor.model.OrderDetail;
import com.velvetor.model.OrderLine;

import java.util.ArrayList;

import static com.velvetor.api.ApiRequests.orderDetail;

public class MyOrderDetailActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * 用户基本信息
     */
    private TextView userNameText, userMobileText, addressText;
    /**
     * 商品详情模块
     */
    private TextView orderNumText, payWayText, orderProcessText,
            productPriceText, deliverPriceText, paperPriceText,
            pointPriceText, onlinePriceText;
    /**
     * 商品列表
     */
    private ListView orderListView, deliverListView;
    com.velvetor.adapter.OrderDetailsAdapter orderLinesAdapter;
    ArrayList<OrderLine> orderItems = new ArrayList<>();
    /**
     * 配送状态列表
     */
    com.velvetor.adapter.DeliverAdapter deliverAdapter;
    ArrayList<Notice> deliverItems = new ArrayList<>();
    /**
     * 订单详情oid
     */
    private int orderId;
    /**
     * 订单详情model
     */
    OrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_order_detail_activity);
        // The adapters are created before initViews because it hands them to the list views.
        deliverAdapter = new com.velvetor.adapter.DeliverAdapter(this, deliverItems);
        orderLinesAdapter = new com.velvetor.adapter.OrderDetailsAdapter(this, orderItems);
        // 初始化控件
        initViews();
        // A missing "oid" extra yields 0, which is still sent as the order id.
        orderId = getIntent().getIntExtra("oid", 0);
        // Must follow reading orderId, since the request is built from it.
        loadOrderDetail();
    }

    // 初始化控件或者绑定事件
    private void initViews() {
        ((TextView) findViewById(R.id.title_text)).setText("订单详情");
        orderNumText = (TextView) findViewById(R.id.order_num);
        payWayText = (TextView) findViewById(R.id.pay_way);
        orderProcessText = (TextView) findViewById(R.id.order_process);
        productPriceText = (TextView) findViewById(R.id.product_price);
        deliverPriceText = (TextView) findViewById(R.id.deliver__price);
        paperPriceText = (TextView) findViewById(R.id.paper_price);
        pointPriceText = (TextView) findViewById(R.id.point_price);
        onlinePriceText = (TextView) findViewById(R.id.online_price);
        orderListView = (ListView) findViewById(R.id.order_list);
        deliverListView = (ListView) findViewById(R.id.deliver_list);
        // 加载适配器
        orderListView.setAdapter(orderLinesAdapter);
        deliverListView.setAdapter(deliverAdapter);
        userNameText = (TextView) findViewById(R.id.user_name);
        userMobileText = (TextView) findViewById(R.id.user_mobile);
        addressText = (TextView) findViewById(R.id.address);
        // 事件
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    private void loadOrderDetail() {
        addRequest(orderDetail(orderId, new OrderDetailCallback(this),new OrderDetailErrorListener(this)));
    }

    /**
     * 显示订单详情
     */
    final void showOrderDetail() {
        // Requires orderDetail to be non-null; if it is called before the response arrives, it
        // throws NullPointerException.
        orderNumText.setText("订单编号: " + orderDetail.getOid());
        payWayText.setText("付款方式: " + orderDetail.getPayTypeName());
        // Progress shows the content of the last log entry: with three entries it reads index 2.
        // An empty log list gives get(-1), which throws IndexOutOfBoundsException.
        orderProcessText.setText("订单进度: "
                + orderDetail.getOrderStoLogs()
                .get(orderDetail.getOrderStoLogs().size() - 1)
                .getContent());
        // Each amount is shown with a "￥ " prefix, a space after the sign, and the value as the
        // order returns it, with no formatting.
        productPriceText.setText("￥ " + orderDetail.getOrder().getSumPrice());// 商品总价
        deliverPriceText.setText("￥ " + orderDetail.getOrder().getDelTypeCost());
        paperPriceText.setText("￥ " + orderDetail.getOrder().getPreferentialMoney());
        pointPriceText.setText("￥ " + orderDetail.getOrder().getScorePay());
        onlinePriceText.setText("￥ "
                + orderDetail.getOrder().getBalancePay());
        // 配送信息
        userNameText.setText(orderDetail.getOrder().getName());
        userMobileText.setText(orderDetail.getOrder().getMobile());
        // The address joins province, city, county and street with commas, e.g. A,B,C,D, with no
        // check for empty parts.
        addressText.setText(orderDetail.getOrder().getProvinceName() + ","
                + orderDetail.getOrder().getCityName() + ","
                + orderDetail.getOrder().getCountyName() + ","
                + orderDetail.getOrder().getAddress());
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
