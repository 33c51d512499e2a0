/*
 * Holds the payment breakdown and delivery address of an order as read from JSON. The amounts are
 * score_pay, del_type_cost, preferential_money, balance_pay and sum_price. The address parts use
 * d_-prefixed keys for name, mobile, street address, and province, city and county names. All
 * fields are read-only after parsing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPaymentDetail {
    /**
     * Every amount is a primitive double, so an absent key reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    @Expose(serialize = false)
    @SerializedName("score_pay")
    private double scorePay;

    @Expose(serialize = false)
    @SerializedName("del_type_cost")
    private double delTypeCost;

    @Expose(serialize = false)
    @SerializedName("preferential_money")
    private double preferentialMoney;

    @Expose(serialize = false)
    @SerializedName("balance_pay")
    private double balancePay;

    /**
     * sum_price is taken from JSON as given; the class does no arithmetic on the other amounts, so
     * no relation between them is checked here.
     */
    @Expose(serialize = false)
    @SerializedName("sum_price")
    private double sumPrice;

    /**
     * These d_ address keys match those in DeliveryAddress.
     */
    @Expose(serialize = false)
    @SerializedName("d_address")
    private String address;

    @Expose(serialize = false)
    @SerializedName("d_province_name")
    private String provinceName;

    @Expose(serialize = false)
    @SerializedName("d_city_name")
    private String cityName;

    @Expose(serialize = false)
    @SerializedName("d_mobile")
    private String mobile;

    @Expose(serialize = false)
    @SerializedName("d_name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("d_county_name")
    private String countyName;


    public double getScorePay() {
        return scorePay;
    }

    public double getDelTypeCost() {
        return delTypeCost;
    }

    public double getPreferentialMoney() {
        return preferentialMoney;
    }

    public double getBalancePay() {
        return balancePay;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getCountyName() {
        return countyName;
    }

}
