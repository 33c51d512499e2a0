/*
 * Volley error listener for the area-list request: whatever the error, it shows a short toast on
 * the fragment's activity reporting that the list failed to load.
 */
package com.velvetor.profile;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AreaListErrorListener implements Response.ErrorListener {
    final CompleteInfoFragment presenter;

    AreaListErrorListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(presenter.getActivity(), "获取地区列表失败！", Toast.LENGTH_SHORT).show();
    }
}
