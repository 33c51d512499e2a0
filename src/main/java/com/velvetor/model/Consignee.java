/*
 * Holds one consignee entry from JSON: name, mobile, a free-text address and areaname, plus int
 * ids for province, city and county and its own ca_id.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
    @Expose(serialize = false)
    @SerializedName("name")
    private String name;

    @Expose(serialize = false)
    @SerializedName("mobile")
    private String mobile;

    /**
     * province, city and county are primitive ints, so a missing key reads as 0, while areaName
     * carries text alongside them.
     */
    @Expose(serialize = false)
    @SerializedName("county")
    private int county;

    @Expose(serialize = false)
    @SerializedName("address")
    private String address;

    @Expose(serialize = false)
    @SerializedName("ca_id")
    private int caId;

    @Expose(serialize = false)
    @SerializedName("province")
    private int province;

    @Expose(serialize = false)
    @SerializedName("city")
    private int city;

    @Expose(serialize = false)
    @SerializedName("areaname")
    private String areaName;


    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public int getCaId() {
        return caId;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

}
