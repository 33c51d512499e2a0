/*
 * Volley error listener for the register-code request. It ignores the error's details and always
 * toasts the same failure text through the fragment.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取验证码出错回调，提示获取失败
 * 
 */
class RegisterCodeErrorCallback implements Response.ErrorListener {

    final RegisterFragment fragment;

    RegisterCodeErrorCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast("验证码获取失败");
    }

}
