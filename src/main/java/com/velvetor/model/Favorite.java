package com.velvetor.model;

public class Favorite {

    /**
     * fid and productType carry a_2 with no argument, while every other field passes a = false.
     */
    @com.b.a.a.a_2
    @com.b.a.a.c(a = "fid")
    private int fid;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "p_no")
    private String pNo;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "name")
    private String name;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "pid")
    private int pid;

    @com.b.a.a.a_2
    @com.b.a.a.c(a = "product_type")
    private int productType;

    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "post_date")
    private String postDate;


    /**
     * Returns 0 when unset, the same as fid and pid.
     */
    public int getProductType() {
        return productType;
    }

    public int getFid() {
        return fid;
    }

    public String getPNo() {
        return pNo;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public String getPostDate() {
        return postDate;
    }

}
