/*
 * Holds a merchant's profile as read from JSON: real name, email, address, licence number and
 * areaname, int ids for province, city and district, a cid, and a status with its audit_remark. It
 * appears inside ConsigneeProfile next to a Consignee. Every field has only a getter.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantProfile {

    @Expose(serialize = false)
    @SerializedName("realname")
    private String realName;

    /**
     * Location ids here use the keys provinceid, cityid and districtid, while Consignee reads
     * province, city and county, so the two classes do not share one JSON layout.
     */
    @Expose(serialize = false)
    @SerializedName("districtid")
    private int districtId;

    @Expose(serialize = false)
    @SerializedName("cityid")
    private int cityId;

    @Expose(serialize = false)
    @SerializedName("email")
    private String email;

    @Expose(serialize = false)
    @SerializedName("cid")
    private int cid;

    @Expose(serialize = false)
    @SerializedName("provinceid")
    private int provinceId;

    @Expose(serialize = false)
    @SerializedName("address")
    private String address;

    @Expose(serialize = false)
    @SerializedName("licenceno")
    private String licenceNo;

    /**
     * status is an int, so an absent key reads as 0; auditRemark is a separate string that this
     * class never ties to any status value.
     */
    @Expose(serialize = false)
    @SerializedName("status")
    private int status;

    @Expose(serialize = false)
    @SerializedName("audit_remark")
    private String auditRemark;

    @Expose(serialize = false)
    @SerializedName("areaname")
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
