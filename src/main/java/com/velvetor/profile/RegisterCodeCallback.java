/*
 * Volley success listener for the register-code request. It toasts the message of the first
 * ResponseMessage through the fragment, whatever that message says.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * 获取验证码成功回调，显示返回的消息
 */
class RegisterCodeCallback implements Response.Listener<ArrayList<ResponseMessage>> {

    final RegisterFragment fragment;

    RegisterCodeCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void onResponse(ArrayList<ResponseMessage> array) {
        // An empty reply list makes get(0) throw IndexOutOfBoundsException.
        ResponseMessage m = array.get(0);
        fragment.showToast(m.getMessage());
    }

}
