package com.velvetor.profile;

import com.a.a.ac;
import com.a.a.w;

/**
 * 注册出错回调
 * 
 */
class RegisterErrorCallback implements w {

    final RegisterFragment fragment;

    RegisterErrorCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void a(ac volleyError) {
        fragment.showToast("注册失败");
    }

}
