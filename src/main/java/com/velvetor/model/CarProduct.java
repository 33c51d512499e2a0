package com.velvetor.model;

public class CarProduct {
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "type")
    private int type;

    /**
     * pNo is a long here, while ProductItem, CartItem and the others keep pNo as a String.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "pno")
    private long pNo;

    /**
     * The string "orign" is kept as spelled, while the field is named origin.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "orign")
    private String origin;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "carList")
    private String carList;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "cid")
    private int cid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "pid")
    private int pid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "oem")
    private String oem;

    /**
     * A boxed Double, so it can be null. Unboxing a null result of getPrice throws
     * NullPointerException.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "price")
    private Double price;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "brandName")
    private String brandName;

    public Double getPrice() {
        return price;
    }

    public String getOem() {
        return oem;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getPNo() {
        return pNo;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCarList() {
        return carList;
    }

    public int getCid() {
        return cid;
    }

    public int getPid() {
        return pid;
    }
}
