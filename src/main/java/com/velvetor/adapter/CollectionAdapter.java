/*
 * Shows the user's favorites, each row with the favorite id, name, post date and a product image.
 * Every bind attaches three listeners for the current item: buy adds the product to the cart, the
 * row body opens its product page, and delete asks the server to remove the favorite. The items
 * list is package-private and shared with those listeners, and the delete success listener removes
 * from it and refreshes this adapter.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.Favorite;

import java.util.ArrayList;

/**
 * 收藏夹的适配器
 */
public class CollectionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy, so removals by CollectionDeleteSuccessListener change
     * the list the caller passed in.
     */
    ArrayList<Favorite> items;
    Context context;
    private ImageLoader imageLoader;

    public CollectionAdapter(Context context, ArrayList<Favorite> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return items.size();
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
        CollectionViewHolder holder;
        if (convertView == null) {
            holder = new CollectionViewHolder(this);
            convertView = inflater.inflate(R.layout.collection_adapter, null);
            holder.brandView = (TextView) convertView
                    .findViewById(R.id.brand);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.hptNumView = (TextView) convertView.findViewById(R.id.hpt_num);
            holder.buyView = (TextView) convertView.findViewById(R.id.buy);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.delete);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.turnLayout = (LinearLayout) convertView.findViewById(R.id.turn);
            convertView.setTag(holder);
        } else {
            holder = (CollectionViewHolder) convertView.getTag();
        }
        Favorite item = items.get(position);
        // Appending an empty string hands setText a String; a bare int given to setText would be
        // read as a string resource id.
        holder.hptNumView.setText(item.getFid() + "");
        holder.brandView.setText(item.getName());
        holder.timeView.setText(item.getPostDate());
        // Listeners are rebuilt on each bind so a recycled row acts on the favorite it now
        // displays.
        holder.buyView.setOnClickListener(new CollectionAddClickListener(this, item));
        holder.turnLayout.setOnClickListener(new CollectionItemClickListener(this, item));
        holder.deleteView.setOnClickListener(new CollectionDeleteClickListener(this, item));
        // The image URL is the product number plus a fixed file name, formatted as one piece into
        // the single placeholder under the image host.
        imageLoader.displayImage(String.format("http://img.carparts.example/%s", item.getPNo() + "/A2.jpg"), holder.imageView);
        return convertView;
    }
}
