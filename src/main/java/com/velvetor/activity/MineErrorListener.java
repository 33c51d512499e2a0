/*
 * Volley error listener for MineActivity that ignores every error, showing nothing and changing no
 * state.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MineErrorListener implements Response.ErrorListener {
	
	final MineActivity activity;
	
	MineErrorListener(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
