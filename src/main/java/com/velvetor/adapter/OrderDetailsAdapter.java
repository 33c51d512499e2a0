/*
 * Renders the lines of an order read-only. Each row shows the line's name, product number, unit
 * price, quantity and amount behind fixed labels, plus an image loaded asynchronously through the
 * shared ImageLoader. Views are recycled with an OrderDetailsViewHolder stored in the row's tag,
 * and no click listeners are attached.
 */
package com.velvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvetor.R;
import com.velvetor.model.OrderLine;

import java.util.ArrayList;

//订单明细 适配器
public class OrderDetailsAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<OrderLine> items;
	private ImageLoader imageLoader;
	
	public OrderDetailsAdapter(Context context,ArrayList<OrderLine> items) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
		// ImageLoader.getInstance returns the library's single shared loader, which must be
		// initialised with a configuration before displayImage is used.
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
		OrderDetailsViewHolder holder;
		if(convertView==null){
			holder=new OrderDetailsViewHolder(this);
			// Inflating with a null parent means the layout root's own layout parameters are not
			// applied to the row.
			convertView=inflater.inflate(R.layout.order_details_adapter, null);
			holder.nameView=(TextView) convertView.findViewById(R.id.name);
			holder.oemNumView=(TextView) convertView.findViewById(R.id.oem_num);
			holder.amountView=(TextView) convertView.findViewById(R.id.amount);
			holder.priceView=(TextView) convertView.findViewById(R.id.price);
			holder.totalPriceView=(TextView) convertView.findViewById(R.id.total_price);
			holder.imageView=(ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(holder);
		}else{
			holder=(OrderDetailsViewHolder) convertView.getTag();
		}
		OrderLine item=items.get(position);
		holder.nameView.setText("商品名称: "+item.getName());
		holder.oemNumView.setText("商品编码:"+item.getPNo());
		holder.priceView.setText("单价: ￥"+item.getShopPrice());
		holder.amountView.setText("数量: "+item.getQuantity());
		// The subtotal shown is the line's stored amount, not a product of price and quantity
		// computed here.
		holder.totalPriceView.setText("小计: ￥"+item.getAmount());
		// The image URL is the fixed host followed by the product number and "/A3.jpg"; for
		// example, product number P100 gives the path P100/A3.jpg.
		imageLoader.displayImage(
				String.format("http://img.parts.example/%s", item.getPNo() + "/A3.jpg"), holder.imageView);
		return convertView;
	}

}
