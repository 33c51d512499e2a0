/*
 * Wraps a JSON response holding an ads list of AdItem and a hotprds list, mapped onto hotProducts,
 * of HotProduct.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class HomeData {

    /**
     * Either list is null, not empty, when its key is missing.
     */
    @Expose(serialize = false)
    @SerializedName("ads")
    private ArrayList<AdItem> ads;

    @Expose(serialize = false)
    @SerializedName("hotprds")
    private ArrayList<HotProduct> hotProducts;

    public ArrayList<AdItem> getAds() {
        return ads;
    }

    public ArrayList<HotProduct> getHotProducts() {
        return hotProducts;
    }
}
