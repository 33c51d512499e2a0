/*
 * Fills the fixed eight-cell home grid of product categories from built-in arrays, each cell
 * showing an icon and a label. Binding a cell attaches a CategoryClickListener given this adapter
 * and the cell's position, so a cell is identified by its index into the parallel arrays.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvetor.R;

public class HomeGridAdapter extends BaseAdapter {

    /**
     * labels, sortIds and icons are parallel arrays indexed by grid position. Since getCount
     * returns a fixed 8, each needs at least 8 entries. The last two sortIds are equal.
     */
    private String[] labels ={"汽车机油", "变速箱油", "清洗剂", "火花塞", "蓄电池", "汽车灯泡", "传动皮带", "更多"};
    Integer[] sortIds={1020303,1020305,1020319,1020418,1020421,1020433,1020349,1020349};
    private Integer[] icons = {R.drawable.qichejiyou, R.drawable.biansuxiangyou, R.drawable.qingxiji, R.drawable.huohuasai,
            R.drawable.xudianchi, R.drawable.qichedengpao, R.drawable.chuandongpidai,R.drawable.more};
    Context context;
    private final LayoutInflater inflater;

    public HomeGridAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Fixed count: adding a category means extending all three arrays and raising this number
        // together.
        return 8;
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
        CategoryViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_grid_itmes, null);
            holder = new CategoryViewHolder(this);
            holder.layout=(LinearLayout)convertView.findViewById(R.id.lay_item);
            holder.icon = (ImageView) convertView.findViewById(R.id.items);
            holder.title = (TextView) convertView.findViewById(R.id.items_name);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        // The icon is set as the view's background, not its image source, so it is drawn stretched
        // to the view's bounds.
        holder.icon.setBackgroundResource(icons[position]);
        holder.title.setText(labels[position]);
        // A new listener on each bind, so a recycled cell reports its current position.
        holder.layout.setOnClickListener(new CategoryClickListener(this,position));
        return convertView;
    }
}
