/*
 * Fills a list with ArticleLink rows, each showing an image, a title and a summary and carrying a
 * click listener for its item. Each new row view is inflated once and its child views are cached
 * in a RowHolder stored as the view's tag, so recycled rows skip the findViewById calls. The
 * adapter reads the list passed to the constructor directly, so the row count follows that list's
 * current size. getItem and getItemId return fixed placeholder values.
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
import com.velvetor.model.ArticleLink;

import java.util.ArrayList;

public class ActivityListAdapter extends BaseAdapter {
	
	private final LayoutInflater inflater;
	
	private ArrayList<ArticleLink> activities;
	
	Context context;
	
	private ImageLoader imageLoader;

	public ActivityListAdapter(Context context, ArrayList<ArticleLink> activities) {
		this.context = context;
		this.activities = activities;
		this.inflater = LayoutInflater.from(context);
		// The shared ImageLoader instance, configured in the application's onCreate.
		this.imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return activities.size();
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
		RowHolder holder = null;
		if (convertView == null) {
			// Passing the parent with attach=false applies the parent's layout parameters without
			// adding the view to it, because the list does the attaching.
			convertView = inflater.inflate(R.layout.activity_list_item, parent, false);
			holder = new RowHolder(this);
			holder.titleText = (TextView) convertView.findViewById(R.id.activity_name);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.activity_summary);
			holder.icon = (ImageView) convertView.findViewById(R.id.activity_image);
			holder.container = (LinearLayout) convertView.findViewById(R.id.turn);
			convertView.setTag(holder);
		} else {
			holder = (RowHolder) convertView.getTag();
		}
		
		ArticleLink activity = activities.get(position);
		// The path is appended to a fixed base URL. A path of "a.jpg" gives ".../upl_imags/a.jpg".
		imageLoader.displayImage(String.format("http://www.shop.example/upl_imags/%s", activity.getPath()), holder.icon);
		holder.subtitleText.setText(activity.getSummary());
		holder.titleText.setText(activity.getTitle());
		// A new listener is bound on every call, so a recycled row responds with its current item
		// and not the one it showed before.
		holder.container.setOnClickListener(new ArticleLinkClickListener(this, activity));
		
		return convertView;
	}

}
