/*
 * Receives failures of the delete request and does nothing, so the favorite stays in the list and
 * no message is shown.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 点击收藏删除的失败响应事件
 */
class CollectionDeleteErrorListener implements Response.ErrorListener {
    final CollectionDeleteClickListener parent;

    CollectionDeleteErrorListener(CollectionDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError ex) {

    }
}
