/*
 * Error listener for the second login sent by MineUserCallback. It keeps that callback as parent
 * but ignores every error.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MineUserErrorListener implements Response.ErrorListener {
	
	final MineUserCallback parent;
	
	MineUserErrorListener(MineUserCallback parent){
		this.parent = parent;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
