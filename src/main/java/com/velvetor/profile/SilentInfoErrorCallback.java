package com.velvetor.profile;

import com.a.a.ac;
import com.a.a.w;

/**
 * 加载注册信息出错回调，不做处理
 * 
 */
class SilentInfoErrorCallback implements w {

    final CompleteInfoFragment fragment;

    SilentInfoErrorCallback(CompleteInfoFragment completeInfoFragment) {
        fragment = completeInfoFragment;

    }

    @Override
    public void a(ac volleyError) {

    }

}
