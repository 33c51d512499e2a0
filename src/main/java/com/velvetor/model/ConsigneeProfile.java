package com.velvetor.model;

public class ConsigneeProfile {
    /**
     * Holds a single Consignee under the string "consignees", which ConsigneeList uses for a list.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "consignees")
    private Consignee consignee;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "profile")
    private MerchantProfile profile;

    public Consignee getConsignee() {
        return consignee;
    }

    public MerchantProfile getProfile() {
        return profile;
    }

}
