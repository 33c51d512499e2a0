/*
 * Lists delivery records as a vertical timeline, each row showing a record's date and content. Two
 * connector views, line1 and line2, are shown or hidden by the row's place in the list, so the
 * first and last rows differ from the middle ones.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.Notice;

import java.util.ArrayList;

/**
 * 货运记录适配器
 */
public class DeliverAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<Notice> records;

    public DeliverAdapter(Context context, ArrayList<Notice> records) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeliverViewHolder holder;
        if (convertView == null) {
            holder = new DeliverViewHolder(this);
            convertView = inflater.inflate(R.layout.deliver_adapter, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.contentView = (TextView) convertView.findViewById(R.id.content);
            holder.line1 = convertView.findViewById(R.id.line1);
            holder.line2 = convertView.findViewById(R.id.line2);
            convertView.setTag(holder);
        } else {
            holder = (DeliverViewHolder) convertView.getTag();
        }

        Notice record = records.get(position);
        holder.timeView.setText(record.getDesDate());
        holder.contentView.setText(record.getContent());
        // Each branch sets both lines, since a recycled row keeps the visibility from its last
        // position. With one record both stay visible; with three, row 0 shows only line1, row 2
        // only line2, and row 1 both.
        if (records.size() == 1) {
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
        } else if (position == records.size() - 1) {
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
        } else {
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
