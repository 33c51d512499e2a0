package com.velvetor.model;

import java.util.ArrayList;

public class HomeData {

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "ads")
    private ArrayList<AdItem> ads;

    /**
     * The string "hotprds" is paired with hotProducts, and both lists may be null.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "hotprds")
    private ArrayList<HotProduct> hotProducts;

    public ArrayList<AdItem> getAds() {
        return ads;
    }

    public ArrayList<HotProduct> getHotProducts() {
        return hotProducts;
    }
}
