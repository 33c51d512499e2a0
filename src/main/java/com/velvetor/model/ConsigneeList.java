/*
 * Wraps a JSON object whose consignees array becomes a list of Consignee; the list is null when
 * the key is missing.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class ConsigneeList {

    @Expose(serialize = false)
    @SerializedName("consignees")
    private ArrayList<Consignee> consignees;

    public ArrayList<Consignee> getConsignees() {
        return consignees;
    }
}
