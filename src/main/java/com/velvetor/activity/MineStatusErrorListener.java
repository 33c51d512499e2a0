/*
 * Volley error listener for MineActivity's status request that ignores every error and changes
 * nothing.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MineStatusErrorListener implements Response.ErrorListener {
	
	final MineActivity activity;
	
	MineStatusErrorListener(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
