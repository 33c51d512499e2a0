/*
 * Fills CompleteInfoFragment with the loaded registration info. It takes the first element of the
 * response and stores its consignee and profile on the fragment. It then shows the profile's audit
 * remark as a toast and fills the form; the fields are set first because fillForm reads them.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.velvetor.model.ConsigneeProfile;

import java.util.ArrayList;

class RegionCallback implements Response.Listener<ArrayList<ConsigneeProfile>> {

    /**
     * 
     * @see CompleteInfoFragment
     */
    final CompleteInfoFragment fragment;

    /**
     * 构造方法
     * 
     * @param fragment 引用
     * 
     * 
     */
    RegionCallback(CompleteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ArrayList<ConsigneeProfile> response) {

        // Only the first element is used; an empty list throws IndexOutOfBoundsException before
        // any field is set.
        fragment.bundle = response.get(0);
        fragment.address = fragment.bundle.getConsignee();
        fragment.userInfo = fragment.bundle.getProfile();
        fragment.showToast(fragment.userInfo.getAuditRemark());

        fragment.fillForm();

    }
}
