/*
 * Handles a tap on one address row by queueing a consignee request for the row's address id. The
 * request's success and error callbacks hold this listener so they can reach the adapter's context
 * later.
 */
package com.velvetor.adapter;

import android.view.View;

import com.velvetor.HptApplication;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Consignee;

class AddressClickListener implements View.OnClickListener {
	final AddressListAdapter adapter;
	final Consignee item;

	AddressClickListener(AddressListAdapter adapter, Consignee item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Both callbacks keep this listener, so adapter.context is still reachable when the reply
		// arrives.
		HptApplication.addToRequestQueue(ApiRequests.consignee(item.getCaId(), new AddressSelectSuccessCallback(this), new AddressSelectFailCallback(this)));
	}
}
