/*
 * Receives the add-to-cart response and, when it is a ResponseMessage, shows its message as a
 * toast using the adapter's context reached through the click listener.
 */
package com.velvetor.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;

class AddToCartSuccessListener implements Response.Listener<Object> {

	final AddToCartClickListener click;

	AddToCartSuccessListener(AddToCartClickListener click) {
		this.click = click;
	}

	@Override
	public void onResponse(Object response) {
		// The class is compared exactly, so only a plain ResponseMessage shows a toast; a subclass
		// or any other response type is ignored silently.
		if(response.getClass().equals(ResponseMessage.class)) {
			ResponseMessage responseMessage = (ResponseMessage)response;
			Toast.makeText(click.adapter.context, responseMessage.getMessage(), Toast.LENGTH_SHORT).show();
		} 
	}

}
