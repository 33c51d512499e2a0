/*
 * Assembles a product page from one JSON object: the ProductItem under product, a ProductPrice
 * under product_dnp, a ProductDescription under desc, a car string and favoryFlag.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetail {
    @Expose(serialize = false)
    @SerializedName("product")
    private ProductItem product;

    @Expose(serialize = false)
    @SerializedName("car")
    private String car;

    @Expose(serialize = false)
    @SerializedName("product_dnp")
    private ProductPrice productPrice;

    @Expose(serialize = false)
    @SerializedName("desc")
    private ProductDescription productDescription;

    /**
     * The JSON key is spelled favoryFlag; it is read as an int, so an absent key gives 0.
     */
    @Expose(serialize = false)
    @SerializedName("favoryFlag")
    private int favoriteFlag;

    public ProductItem getProduct() {
        return product;
    }

    public String getCar() {
        return car;
    }

    public ProductPrice getProductPrice() {
        return productPrice;
    }

    public ProductDescription getProductDescription() {
        return productDescription;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

}
