package com.velvetor.activity;

/**获取收货地址失败后的回调
 *
 */
class AddressErrorHandler implements com.a.a.w {

	final ReceivingAddressActivity activity;

	AddressErrorHandler(ReceivingAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
	}

}
