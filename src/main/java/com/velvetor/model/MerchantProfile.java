package com.velvetor.model;

/**
 * Read-only holder. Every id and the status are ints that read 0 when unset, so a 0 cannot be told
 * apart from an absent value.
 */
public class MerchantProfile {

    /**
     * Annotation strings are lower case with no separators, such as "realname" for realName;
     * "audit_remark" is the only exception.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "realname")
    private String realName;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "districtid")
    private int districtId;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cityid")
    private int cityId;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "email")
    private String email;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cid")
    private int cid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "provinceid")
    private int provinceId;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "address")
    private String address;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "licenceno")
    private String licenceNo;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "status")
    private int status;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "audit_remark")
    private String auditRemark;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "areaname")
    private String areaName;


    public String getAreaName() {
        return areaName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getRealName() {
        return realName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getEmail() {
        return email;
    }

    public int getCid() {
        return cid;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getAddress() {
        return address;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public int getStatus() {
        return status;
    }
}
