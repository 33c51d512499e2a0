package com.velvetor.model;

/**
 * Province, city and county are int ids while areaName is text; the ids read 0 when unset.
 */
public class Consignee {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "mobile")
    private String mobile;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "county")
    private int county;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "address")
    private String address;

    /**
     * caId is paired with "ca_id" and reads 0 when unset.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "ca_id")
    private int caId;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "province")
    private int province;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "city")
    private int city;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "areaname")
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
