/*
 * Builds the rows of the brand list from a list it keeps by reference. Each row shows the brand
 * name and its logo, loaded by Universal Image Loader, and gets a BrandClickListener that opens
 * the car-type screen for that brand. Rows are inflated once and then recycled through a
 * BrandViewHolder stored in the view's tag.
 */
package com.velvetor.profile;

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
import com.velvetor.model.Brand;
import com.velvetor.util.FileCache;
import com.velvetor.util.ImageType;

import java.util.List;

class CarBrandAdapter extends BaseAdapter {

    /**
     * 
     * @see CarBrandSearchFragment
     */
    final CarBrandSearchFragment fragment;

    private LayoutInflater inflater;
    private List<Brand> brands;
    Context context;
    private ImageLoader imageLoader;

    /**
     * The raw list is kept without copying, so changes the fragment makes to that same list show
     * up after notifyDataSetChanged.
     */
    public CarBrandAdapter(CarBrandSearchFragment carBrandSearchFragment, Context context, List brands) {
        fragment = carBrandSearchFragment;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.brands = brands;

        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // Size of the shared list; an empty list yields no rows.
        return brands.size();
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

        BrandViewHolder holder;
        // A row is inflated and its views looked up only when no recycled view is offered;
        // recycled rows take the holder back from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.car_brand_item, parent, false);
            holder = new BrandViewHolder(this);
            holder.container = (LinearLayout) convertView.findViewById(R.id.car_brand);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_car_brand);
            holder.logo = (ImageView) convertView.findViewById(R.id.img_car_brand);
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }

        final Brand brand = brands.get(position);
        holder.nameText.setText(brand.getBrandName());
        // The brand's logo path is appended to a fixed base address and loaded with FileCache's
        // display options for product images.
        imageLoader.displayImage("http://www.parts-mall.example/upl_imags/" + brand.getLogo(), holder.logo, FileCache.getImageOptions(ImageType.TYPE_IMAGE_PRODUCT));
        // A fresh listener is set on every bind, so a recycled row always opens the brand it now
        // shows rather than the one it showed before.
        holder.container.setOnClickListener(new BrandClickListener(this, brand));

        return convertView;
    }
}
