/*
 * Ignores every brand search error, so after a failed query the list stays as the last successful
 * result left it.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 品牌搜索错误回调
 * 
 */
class SilentBrandErrorCallback implements Response.ErrorListener {

    final CarBrandSearchFragment fragment;

    SilentBrandErrorCallback(CarBrandSearchFragment carBrandSearchFragment) {
        fragment = carBrandSearchFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

}
