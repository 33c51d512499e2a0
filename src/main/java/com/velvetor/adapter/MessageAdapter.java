/*
 * A BaseAdapter with a count of zero. Because getCount returns 0, a list using it shows no rows
 * and never asks for a view. The context passed in is stored but not read.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 我的消息适配器. It holds no messages, so the list stays empty.
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // It returns the recycled view unchanged and inflates nothing, so it can only work while
        // getCount stays 0.
        return convertView;
    }
}
