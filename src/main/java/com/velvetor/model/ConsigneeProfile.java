/*
 * Combines a Consignee and a MerchantProfile that are read from one JSON object.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsigneeProfile {
    /**
     * The key consignees must hold a single JSON object here, unlike in ConsigneeList; an array
     * makes Gson fail to parse.
     */
    @Expose(serialize = false)
    @SerializedName("consignees")
    private Consignee consignee;

    @Expose(serialize = false)
    @SerializedName("profile")
    private MerchantProfile profile;

    public Consignee getConsignee() {
        return consignee;
    }

    public MerchantProfile getProfile() {
        return profile;
    }

}
