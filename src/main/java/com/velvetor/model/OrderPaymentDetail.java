package com.velvetor.model;

/**
 * All five amounts are doubles that read 0.0 when unset. No getter derives one amount from
 * another, and nothing here relates them to sumPrice.
 */
public class OrderPaymentDetail {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "score_pay")
    private double scorePay;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "del_type_cost")
    private double delTypeCost;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "preferential_money")
    private double preferentialMoney;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "balance_pay")
    private double balancePay;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "sum_price")
    private double sumPrice;

    /**
     * These six "d_" strings repeat the set in DeliveryAddress, so renaming one set leaves the
     * other unchanged.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_address")
    private String address;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_province_name")
    private String provinceName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_city_name")
    private String cityName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_mobile")
    private String mobile;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_county_name")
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
