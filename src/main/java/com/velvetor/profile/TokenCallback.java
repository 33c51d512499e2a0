package com.velvetor.profile;

import com.a.a.x;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * 获取验证码成功回调，显示返回的消息
 */
class TokenCallback implements x<ArrayList<ResponseMessage>> {

    final RegisterFragment fragment;

    TokenCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void a(ArrayList<ResponseMessage> array) {
        ResponseMessage m = array.get(0);
        fragment.showToast(m.getMessage());
    }

}
