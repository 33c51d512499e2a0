/*
 * Holds the mid value from JSON as memberId; it is 0 if mid is absent.
 */
package com.velvetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberInfo {
    @Expose(serialize = false)
    @SerializedName("mid")
    private int memberId;

    public int getMemberId() {
        return memberId;
    }

}
