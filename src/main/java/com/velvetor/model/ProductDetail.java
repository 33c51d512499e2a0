package com.velvetor.model;

public class ProductDetail {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "product")
    private ProductItem product;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "car")
    private String car;

    /**
     * The annotation string "product_dnp" differs from the field name productPrice.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "product_dnp")
    private ProductPrice productPrice;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "desc")
    private ProductDescription productDescription;

    /**
     * The string "favoryFlag" is kept exactly as written, though the field is spelled differently.
     * An unset flag reads 0.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "favoryFlag")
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
