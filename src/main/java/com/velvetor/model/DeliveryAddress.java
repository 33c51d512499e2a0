package com.velvetor.model;

/**
 * Every annotation string carries a "d_" prefix, matching those in OrderPaymentDetail. All fields
 * read null when unset.
 */
public class DeliveryAddress {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_name")
    private String name;

    /**
     * City, province and county are names here, not the int ids that Consignee holds.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_city_name")
    private String cityName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_mobile")
    private String mobile;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_address")
    private String address;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_province_name")
    private String provinceName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "d_county_name")
    private String countyName;


    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCountyName() {
        return countyName;
    }


}
