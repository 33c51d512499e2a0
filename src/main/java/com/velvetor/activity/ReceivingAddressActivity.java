/*
 * Shows the list of consignee addresses under the title "选择地址". The list is requested from the
 * server on creation, AddressListCallback and AddressErrorHandler handle the response, and the
 * back button closes the screen.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.AddressListAdapter;
import com.velvetor.api.ApiRequests;

import me.maxwin.view.XListView;

public class ReceivingAddressActivity extends BaseActivity implements View.OnClickListener {


	XListView addressList;
	private TextView titleText;
	AddressListAdapter addressAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_list);

		addressList = (XListView) findViewById(R.id.listView);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("选择地址");

		findViewById(R.id.img_back).setOnClickListener(this);

		// The list view is found before the request is queued, so it exists by the time a response
		// arrives.
		addRequest(ApiRequests.consignees(new AddressListCallback(this),
				new AddressErrorHandler(this)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;

		default:
			break;
		}
	}

}
