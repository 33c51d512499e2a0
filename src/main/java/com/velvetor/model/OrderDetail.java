/*
 * Carries the detail of one order as Gson parses it from JSON: the order id, its payment detail,
 * the order lines, a list of log entries and the payment type's name. All fields are excluded from
 * serialization when @Expose is honoured, and they are only read through getters after parsing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetail {

    @Expose(serialize = false)
    @SerializedName("oid")
    private int oid;
    @Expose(serialize = false)
    @SerializedName("order")
    private OrderPaymentDetail order;
    @Expose(serialize = false)
    @SerializedName("orderLines")
    private ArrayList<OrderLine> orderLines;
    /**
     * Entries under "orderStoLogs" are parsed as Notice objects.
     */
    @Expose(serialize = false)
    @SerializedName("orderStoLogs")
    private ArrayList<Notice> orderStoLogs;
    @Expose(serialize = false)
    @SerializedName("pay_type_name")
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
