package com.velvetor.profile;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

/**
 * 获取区域错误提示框
 * 
 */
class RegionErrorToast implements w {

    final CompleteInfoFragment fragment;

    RegionErrorToast(CompleteInfoFragment completeInfoFragment) {
        fragment = completeInfoFragment;
    }

    @Override
    public void a(ac volleyError) {
        Toast.makeText(fragment.getActivity(), "获取地区列表失败！", Toast.LENGTH_SHORT).show();
    }

}
