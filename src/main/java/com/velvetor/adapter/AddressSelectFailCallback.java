package com.velvetor.adapter;

import com.a.a.ac;
import com.a.a.w;

/**
 * Failure is ignored: there is no toast, and the screen stays open.
 */
class AddressSelectFailCallback implements w {
	final AddressClickListener click;

	AddressSelectFailCallback(AddressClickListener click) {
		this.click = click;
	}

	@Override
	public void a(ac error) {
	}
}
