/*
 * Applies the result of a brand search to CarBrandSearchFragment's list and redraws it.
 */
package com.velvetor.profile;

import android.text.Editable;
import android.text.TextUtils;

import com.android.volley.Response;
import com.velvetor.model.Brand;

import java.util.ArrayList;

/**
 * 品牌搜索结果回调
 * 
 */
class BrandSearchCallback implements Response.Listener<ArrayList<Brand>> {

    final CarBrandSearchFragment fragment;

    /**
     * 搜索时输入的文字
     */
    final Editable text;

    /**
     * 构造方法
     * 
     * @param carBrandSearchFragment 所属页面
     * @param editable 搜索时输入的文字
     */
    BrandSearchCallback(CarBrandSearchFragment carBrandSearchFragment, Editable editable) {
        fragment = carBrandSearchFragment;
        text = editable;

    }

    @Override
    public void onResponse(ArrayList<Brand> response) {
        // Clearing first means a response with no brands leaves an empty list on screen.
        fragment.brands.clear();
        if (response.size() != 0) {
            // The text is read when the reply arrives, not when the request was sent. With an
            // empty query, all returned brands are shown by adopting the response list itself;
            // with any text, only the first match is kept, so a query returning three brands shows
            // one.
            if (TextUtils.isEmpty(text.toString())) {
                fragment.brands = response;
            } else {
                fragment.brands.add(response.get(0));
            }
            // A new adapter is built for every non-empty result and bound to the fragment's
            // current list object.
            fragment.brandAdapter = new CarBrandAdapter(fragment, fragment.getActivity(), fragment.brands);
            fragment.brandList.setAdapter(fragment.brandAdapter);
        } else if (fragment.brandAdapter != null) {
            // The adapter shows the list just emptied.
            fragment.brandAdapter.notifyDataSetChanged();
        }
    }

}
