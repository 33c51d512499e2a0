/*
 * Reports a failed registration request with the same toast, through the fragment's showToast,
 * whatever the VolleyError holds.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 注册出错回调
 * 
 */
class RegisterErrorCallback implements Response.ErrorListener {

    final RegisterFragment fragment;

    RegisterErrorCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast("注册失败");
    }

}
