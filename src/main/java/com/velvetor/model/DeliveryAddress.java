/*
 * Holds a delivery address from JSON, whose keys carry a d_ prefix that the fields drop: recipient
 * name, mobile, street address, and province, city and county names.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAddress {
    /**
     * The same d_ keys also appear in OrderPaymentDetail, and Order reads d_name as recipientName,
     * so those classes take the address part from matching responses.
     */
    @Expose(serialize = false)
    @SerializedName("d_name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("d_city_name")
    private String cityName;

    @Expose(serialize = false)
    @SerializedName("d_mobile")
    private String mobile;

    @Expose(serialize = false)
    @SerializedName("d_address")
    private String address;

    @Expose(serialize = false)
    @SerializedName("d_province_name")
    private String provinceName;

    @Expose(serialize = false)
    @SerializedName("d_county_name")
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
