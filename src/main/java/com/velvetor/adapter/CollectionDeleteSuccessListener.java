/*
 * Removes the deleted favorite from the shared list and redraws the list once the server confirms;
 * the response messages are not read.
 */
package com.velvetor.adapter;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

import java.util.ArrayList;

/**
 * 点击收藏删除的成功响应事件
 */
class CollectionDeleteSuccessListener implements Response.Listener<ArrayList<ResponseMessage>> {

    final CollectionDeleteClickListener parent;

    CollectionDeleteSuccessListener(CollectionDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(ArrayList<ResponseMessage> response) {
        // List.remove(Object) drops only the first element equal to the item.
        parent.adapter.items.remove(parent.item);
        parent.adapter.notifyDataSetChanged();
    }
}
