package com.velvetor.model;

import java.util.ArrayList;

public class ConsigneeList {

    /**
     * Uses the same string "consignees" as ConsigneeProfile, but here it holds a list.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "consignees")
    private ArrayList<Consignee> consignees;

    public ArrayList<Consignee> getConsignees() {
        return consignees;
    }
}
