/*
 * When an area list request fails, shows a short toast saying the area list could not be loaded;
 * the error itself is not inspected.
 */
package com.velvetor.profile;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取区域错误提示框
 * 
 */
class RegionErrorToast implements Response.ErrorListener {

    final CompleteInfoFragment fragment;

    RegionErrorToast(CompleteInfoFragment completeInfoFragment) {
        fragment = completeInfoFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(fragment.getActivity(), "获取地区列表失败！", Toast.LENGTH_SHORT).show();
    }

}
