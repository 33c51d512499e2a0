package com.velvetor.profile;

import com.a.a.x;
import com.velvetor.model.ConsigneeProfile;

import java.util.ArrayList;

class RegionCallback implements x<ArrayList<ConsigneeProfile>> {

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
    public void a(ArrayList<ConsigneeProfile> response) {

        fragment.bundle = response.get(0);
        fragment.address = fragment.bundle.getConsignee();
        fragment.userInfo = fragment.bundle.getProfile();
        fragment.showToast(fragment.userInfo.getAuditRemark());

        fragment.fillForm();

    }
}
