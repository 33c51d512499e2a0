/*
 * Backs a brand list with sticky headers and fast-scroll sections keyed by each brand's short
 * code. The constructor first builds an identity position map. From that map it builds the per-row
 * labels and the sorted, distinct section names. getHeaderId, getSectionForPosition and
 * getPositionForSection all match row labels against those section names. Each bound row loads its
 * logo through the shared ImageLoader and gets a CarBrandClickListener that opens the type picker
 * for that brand.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.Brand;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.util.FileCache;
import com.velvetor.util.ImageType;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class CarBrandAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter {

    private final PrefsManager dataManager;
    /**
     * Package-private so CarBrandClickListener can start activities from it; it must be a
     * CarBrandActivity for those clicks to work.
     */
    Context context;
    private LayoutInflater inflater;
    private List<Brand> brands;
    private String[] sectionLabels;
    /**
     * Maps a list position to an index in brands; it is built as the identity, so positions[i] ==
     * i.
     */
    private int[] positions;
    /**
     * Sorted, duplicate-free short codes, filled once by createSectionLabels; a section index is
     * an index into this list.
     */
    private List<String> sectionNames = new ArrayList<String>();
    private ImageLoader imageLoader;

    @Override
    public Object[] getSections() {
        return getSectionNames();
    }

    public CarBrandAdapter(Context context, List<Brand> objects) {
        this.context=context;
        inflater = LayoutInflater.from(context);
        this.brands = objects;
        // Order matters: createSectionLabels sizes its array from positions, which is null until
        // this line runs.
        this.positions = createPositions();
        this.sectionLabels = createSectionLabels();
        dataManager = PrefsManager.getInstance();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarBrandViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.car_brand_item, parent, false);
            holder = new CarBrandViewHolder(this);
            holder.container = (LinearLayout) convertView.findViewById(R.id.car_brand);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_car_brand);
            holder.logoView = (ImageView) convertView.findViewById(R.id.img_car_brand);
            convertView.setTag(holder);
        } else {
            holder = (CarBrandViewHolder) convertView.getTag();
        }
        Brand current = brands.get(position);
        holder.nameView.setText(current.getBrandName());

        // The logo file name is appended to a fixed host path, and the image options are the ones
        // FileCache gives for product images.
        imageLoader.displayImage("http://www.carparts.example/upl_imags/" + current.getLogo()
                , holder.logoView, FileCache.getImageOptions(ImageType.TYPE_IMAGE_PRODUCT));

        // A new listener on every bind, so a recycled row opens the brand it now shows, not the
        // one it held before.
        holder.container.setOnClickListener(new CarBrandClickListener(this, current));
        return convertView;
    }

    /**
     * Creates an array that maps each list position to the index of its item in the data set.
     *
     * @return The array
     */
    private int[] createPositions() {
        int[] positions = new int[brands.size()];
        for (int i = 0; i < brands.size(); i++) {
            positions[i] = i;
        }
        return positions;
    }

    /**
     * Creates the section label of every item and collects the distinct labels, sorted, into the
     * section names.
     *
     * @return The label of every item
     */
    private String[] createSectionLabels() {
        String[] labels = new String[positions.length];
        TreeSet<String> sectionSet = new TreeSet<String>();

        for (int i = 0; i < positions.length; i++) {
            // A brand with a null short code makes TreeSet.add throw, since natural String
            // ordering cannot compare null.
            labels[i] = brands.get(positions[i]).getShortCode();

            sectionSet.add(labels[i]);
        }

        // TreeSet keeps natural String order and drops repeats: codes B, A, B give section names
        // A, B and labels B, A, B.
        sectionNames.addAll(sectionSet);

        return labels;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows sharing a short code get the same header id, which is their section index.
        return getSectionForPosition(position);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.car_brand_header, parent, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.text);
        // The header text is the row's own short code, read from the per-row labels rather than
        // the section list.
        tvTitle.setText(sectionLabels[position]);
        return convertView;
    }

    public String[] getSectionNames() {
        String[] sectionNamesArray = new String[sectionNames.size()];
        // Returns a fresh array on each call, so callers changing it do not alter sectionNames.
        return this.sectionNames.toArray(sectionNamesArray);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Linear scan over the sections: with labels B, A, B and sections A, B, position 0 gives
        // 1. The fallback 0 is reached only if a label were absent, which construction rules out.
        for (int section = 0; section < this.sectionNames.size(); section++) {
            if (this.sectionNames.get(section).equals(sectionLabels[position]))
                return section;
        }

        return 0;
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first row whose label matches, so section 1 (B) in the example above gives
        // position 0. An empty list skips the loop and returns 0, while a section index past the
        // end throws from sectionNames.get.
        for (int position = 0; position < this.sectionLabels.length; position++) {
            if (this.sectionLabels[position].equals(this.sectionNames.get(section))) {
                return position;
            }

        }

        return 0;
    }
}
