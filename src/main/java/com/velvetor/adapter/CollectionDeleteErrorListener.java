package com.velvetor.adapter;

import com.a.a.ac;
import com.a.a.w;

/**
 * 点击收藏删除的失败响应事件
 */
class CollectionDeleteErrorListener implements w {
    final CollectionDeleteClickListener parent;

    CollectionDeleteErrorListener(CollectionDeleteClickListener parent) {
        this.parent = parent;
    }

    /**
     * Does nothing, so the item stays listed and no message appears.
     */
    @Override
    public void a(ac ex) {

    }
}
