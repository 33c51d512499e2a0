/*
 * Renders search-result products. Each recycled row highlights the keyword in the brand, name and
 * OEM text, lists compatible car models in a per-row spinner, shows the codes and origin, and
 * loads an image. The price and the add-to-cart control depend on the login state, read from
 * PrefsManager at bind time. Tapping the row opens the product page through ProductClickListener,
 * and tapping add-to-cart goes through AddToCartClickListener; both use this adapter's context.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.CarProduct;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.util.TextHelper;

import java.util.ArrayList;

public class ProductListAdapter extends BaseAdapter{

	/**
	 * Package-visible so the click listeners can start activities and show toasts from it.
	 */
	Context context;
	private ArrayList<CarProduct> items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private String keyword;
	//车型
	private FilterableArrayAdapter<String> spinnerAdapter;
	private String specs[];
	public ProductListAdapter(Context context,
			ArrayList<CarProduct> items, String keyword) {
		this.context=context;
		this.items=items;
		inflater=LayoutInflater.from(context);
		// A null keyword becomes "", so the highlight calls below never receive null.
		this.keyword=keyword==null?"":keyword;
		imageLoader = ImageLoader.getInstance();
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
		ProductViewHolder holder;
		if(convertView==null){
			// A null parent means the layout root's own layout parameters are not applied.
			convertView=inflater.inflate(R.layout.product_list_adapter, null);
			holder=new ProductViewHolder(this);
			holder.brandView=(TextView) convertView.findViewById(R.id.brand);
			holder.nameView=(TextView) convertView.findViewById(R.id.name);
			holder.carBrandView=(TextView) convertView.findViewById(R.id.car_brand);
			holder.oemNumView=(TextView) convertView.findViewById(R.id.oem_num);
			holder.addToCartView=(TextView) convertView.findViewById(R.id.add_to_shopping_car);
			holder.hptNumView=(TextView) convertView.findViewById(R.id.hpt_num);
			holder.originView=(TextView) convertView.findViewById(R.id.orign);
			holder.priceView=(TextView) convertView.findViewById(R.id.price);
			holder.imageView=(ImageView) convertView.findViewById(R.id.image);
			holder.touchLayout=(LinearLayout) convertView.findViewById(R.id.touch);
			holder.spinner=(Spinner) convertView.findViewById(R.id.spinner_pailiang);
			convertView.setTag(holder);
		}else{
			holder=(ProductViewHolder) convertView.getTag();
		}
		CarProduct item=items.get(position);
		holder.brandView.setText("品牌："+TextHelper.highlight(item.getBrandName(),keyword));
		holder.nameView.setText(TextHelper.highlight(item.getName(),keyword));
		holder.oemNumView.setText("OEM编码："+ TextHelper.highlight(item.getOem(),keyword));
		// The car list is split on the ideographic comma, so a value like A、B gives two spinner
		// entries and a value without one gives a single entry. A null car list falls back to a
		// single fixed label.
		if (item.getCarList() != null){
			specs = item.getCarList().split("、");
		}else{
			specs=new String[]{"通用"};
		}
		// A new FilterableArrayAdapter, which also receives the keyword, is built per bind and
		// replaces whatever the recycled spinner showed before.
		spinnerAdapter = new FilterableArrayAdapter<String>(
				context,
				R.layout.hpt_spinner_item_sort, specs, keyword);
		spinnerAdapter.setDropDownViewResource(R.layout.hpt_spinner_dropdown_item_sort);
		holder.spinner.setAdapter(spinnerAdapter);
		holder.carBrandView.setText("适用车型：");
		holder.hptNumView.setText("汇配通编码："+item.getCid());
		holder.originView.setText("产地："+item.getOrigin());
		
		// Login is checked on every bind, so rows bound after a login change pick it up. Logged
		// out, the price is replaced by a prompt and add-to-cart is hidden; logged in, the button
		// is shown with a listener for this item.
		if(!PrefsManager.getInstance().isLoggedIn()){
			holder.priceView.setText("采购价格： 请买家登陆后查看");
			holder.addToCartView.setVisibility(View.GONE);
		}else{
			holder.addToCartView.setVisibility(View.VISIBLE);
			// The listener is set only in the logged-in branch. Otherwise the button is GONE, so a
			// stale listener on a recycled row cannot be tapped.
			holder.addToCartView.setOnClickListener(new AddToCartClickListener(this, item));
			holder.priceView.setText("采购价格： "+item.getPrice()+"元");
		}
		// Loads image A2 under the product number, unlike the order lists, which load A3.
		imageLoader.displayImage(
				String.format("http://img.parts.example/%s", item.getPNo() + "/A2.jpg"), holder.imageView);
		holder.touchLayout.setOnClickListener(new ProductClickListener(this, item));
		return convertView;
	}

}
