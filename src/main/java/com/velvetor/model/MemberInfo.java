package com.velvetor.model;

public class MemberInfo {
    /**
     * Paired with the string "mid"; getMemberId returns 0 if the field was never assigned.
     */
    @com.b.a.a.a_2(a = false)
    @com.b.a.a.c(a = "mid")
    private int memberId;

    public int getMemberId() {
        return memberId;
    }

}
