/*
 * Shows the server's message as a short toast after an add-to-cart request succeeds.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

/**
 * 添加请求成功的响应事件
 */
class CollectionAddSuccessListener implements Response.Listener<Object> {

    final CollectionAddClickListener parent;

    CollectionAddSuccessListener(CollectionAddClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object response) {
        // Exact class comparison, not instanceof: a subclass of ResponseMessage or any other
        // response type shows no toast.
        if (response.getClass().equals(ResponseMessage.class)) {
            ResponseMessage respMsg = (ResponseMessage) response;
            Toast.makeText(parent.adapter.context, respMsg.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
