/*
 * Error listener for the receiving-address request. It keeps the address screen but does nothing
 * when the request fails, so the list stays unchanged.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**获取收货地址失败后的回调
 *
 */
class AddressErrorHandler implements Response.ErrorListener {

	final ReceivingAddressActivity activity;

	AddressErrorHandler(ReceivingAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

}
