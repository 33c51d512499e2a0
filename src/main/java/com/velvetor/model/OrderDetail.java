package com.velvetor.model;

import com.b.a.a.a_2;
import com.b.a.a.c;

import java.util.ArrayList;

public class OrderDetail {

    @a_2(a = false)
    @c(a = "oid")
    private int oid;
    @a_2(a = false)
    @c(a = "order")
    private OrderPaymentDetail order;
    @a_2(a = false)
    @c(a = "orderLines")
    private ArrayList<OrderLine> orderLines;
    @a_2(a = false)
    @c(a = "orderStoLogs")
    private ArrayList<Notice> orderStoLogs;
    @a_2(a = false)
    @c(a = "pay_type_name")
    private String payTypeName;

    public OrderPaymentDetail getOrder() {
        return order;
    }

    public ArrayList<Notice> getOrderStoLogs() {
        return orderStoLogs;
    }

    public ArrayList<OrderLine> getOrderLines() {
        return orderLines;
    }

    public int getOid() {
        return oid;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

}
