/*
 * Fills the receiving-address list after a successful request. It reads only the first
 * ConsigneeList in the response and backs a new AddressListAdapter with that entry's consignees.
 */
package com.velvetor.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.velvetor.adapter.AddressListAdapter;
import com.velvetor.model.ConsigneeList;

/**收货地址成功后的回调
 *
 */
class AddressListCallback implements Response.Listener<ArrayList<ConsigneeList>> {

	final ReceivingAddressActivity activity;

	AddressListCallback(ReceivingAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<ConsigneeList> consignees) {
		// If the response list is empty, get(0) throws IndexOutOfBoundsException.
		activity.addressAdapter = new AddressListAdapter(activity, consignees.get(0).getConsignees());
		activity.addressList.setAdapter(activity.addressAdapter);
	}
}
