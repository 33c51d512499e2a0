package com.velvetor.profile;

import com.a.a.ac;
import com.a.a.w;

/**
 * 获取验证码出错回调，提示获取失败
 * 
 */
class SilentRegisterErrorCallback implements w {

    final RegisterFragment fragment;

    SilentRegisterErrorCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void a(ac volleyError) {
        fragment.showToast("验证码获取失败");
    }

}
