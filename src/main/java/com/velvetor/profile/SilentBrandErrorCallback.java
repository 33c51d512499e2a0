package com.velvetor.profile;

import com.a.a.ac;
import com.a.a.w;

/**
 * 品牌搜索错误回调
 * 
 */
class SilentBrandErrorCallback implements w {

    final CarBrandSearchFragment fragment;

    SilentBrandErrorCallback(CarBrandSearchFragment carBrandSearchFragment) {
        fragment = carBrandSearchFragment;
    }

    @Override
    public void a(ac volleyError) {
    }

}
