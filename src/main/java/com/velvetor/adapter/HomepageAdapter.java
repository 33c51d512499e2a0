/*
 * Supplies banner pages for a recycling pager, with one page per AdItem in the list given to the
 * constructor. Each page is an inflated layout holding one ImageView, cached through a
 * HomepageViewHolder tag. The image is loaded from a URL built from the item's path, and a click
 * listener is set up to act on the item's link.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.AdItem;
import com.velvetor.util.RecyclingPagerAdapter;

import java.util.ArrayList;

public class HomepageAdapter extends RecyclingPagerAdapter {

    private ArrayList<AdItem> items;

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    
    Context context;

    public HomepageAdapter(Context context, ArrayList<AdItem> items) {
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
    	HomepageViewHolder holder;
        if (view == null) {
            // Inflated without a parent, so a page view created here gets no parent layout
            // parameters at inflation.
            view = inflater.inflate(R.layout.homepage_adapter, null);
            holder = new HomepageViewHolder(this);
            holder.image = (ImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
        	holder = (HomepageViewHolder) view.getTag();
        }
        
        AdItem item = items.get(position);

        // Same base URL pattern as the activity list. A path of "b.png" gives
        // ".../upl_imags/b.png".
        imageLoader.displayImage(String.format("http://www.shop.example/upl_imags/%s", item.getPath()), holder.image);
        // Rebound on each call so a recycled page acts on its current item.
        holder.image.setOnClickListener(new HomepageItemClickListener(this, item));
        
        return view;
    }

}
