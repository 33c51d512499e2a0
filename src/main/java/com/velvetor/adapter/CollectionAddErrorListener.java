package com.velvetor.adapter;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

/**
 * 添加请求失败的响应事件
 */

class CollectionAddErrorListener implements w {
    final CollectionAddClickListener parent;

    CollectionAddErrorListener(CollectionAddClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(ac ex) {
        // Whatever ex holds is not shown. The user gets only a fixed short failure toast.
        Toast.makeText(parent.adapter.context, "添加失败",
                Toast.LENGTH_SHORT).show();
    }
}
