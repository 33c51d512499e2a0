/*
 * Lists the car types of one brand, showing each type's name in a recycled row. The brand name
 * given to the constructor is kept here and handed to every CarTypeClickListener. Each listener
 * returns that name to the caller together with the chosen type. The context must be a
 * CarTypeActivity, since those listeners cast it.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.CarTypeInfo;

import java.util.ArrayList;

public class CarTypeAdapter extends BaseAdapter {

    Context context;
    private final LayoutInflater inflater;
    private ArrayList<CarTypeInfo> types;
    /**
     * Package-private so CarTypeClickListener can read it when building the result.
     */
    String brandName;
    public CarTypeAdapter(Context context, ArrayList<CarTypeInfo> objects ,String brandName) {
        this.context = context;
        this.types = objects;
        inflater = LayoutInflater.from(context);
        this.brandName=brandName;
    }

    @Override
    public int getCount() {
        return types.size();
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
        CarTypeViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.car_type_item, parent, false);
            holder = new CarTypeViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_car_type);
            convertView.setTag(holder);
        } else {
            holder = (CarTypeViewHolder) convertView.getTag();
        }
        CarTypeInfo current = types.get(position);
        holder.nameView.setText(current.getCarTypeName());

        // Only the name text view is clickable, and the listener is replaced on each bind so a
        // recycled row reports the type it now shows.
        holder.nameView.setOnClickListener(new CarTypeClickListener(this, current));

        return convertView;
    }
}
