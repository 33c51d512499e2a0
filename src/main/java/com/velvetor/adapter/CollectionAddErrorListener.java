/*
 * Shows a short, fixed failure toast when the add-to-cart request fails, without the error
 * details; it reaches the context through the click listener and its adapter.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 添加请求失败的响应事件
 */

class CollectionAddErrorListener implements Response.ErrorListener {
    final CollectionAddClickListener parent;

    CollectionAddErrorListener(CollectionAddClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError ex) {
        Toast.makeText(parent.adapter.context, "添加失败",
                Toast.LENGTH_SHORT).show();
    }
}
