/*
 * Ignores errors from loading registration info; the form is then never filled and userInfo is not
 * set by the load.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 加载注册信息出错回调，不做处理
 * 
 */
class SilentInfoErrorCallback implements Response.ErrorListener {

    final CompleteInfoFragment fragment;

    SilentInfoErrorCallback(CompleteInfoFragment completeInfoFragment) {
        fragment = completeInfoFragment;

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

}
