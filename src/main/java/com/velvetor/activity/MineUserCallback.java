/*
 * Volley success listener for MineActivity that stores the first profile as userInfo. On status 1
 * it logs in again with the saved user and password; MineVerifiedCallback and
 * MineUserErrorListener receive that result. On status -1 it shows the rejected note and opens
 * RegisterActivity with extra flag set to 1. Any other status does nothing.
 */
package com.velvetor.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.ConsigneeProfile;

import java.util.ArrayList;

class MineUserCallback implements Response.Listener<ArrayList<ConsigneeProfile>> {
	
	final MineActivity activity;
	
	MineUserCallback(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<ConsigneeProfile> response) {
		activity.userInfo = response.get(0);
		if(activity.userInfo.getProfile().getStatus()==1){
			// The nested listeners get this callback, not the activity, and reach the activity
			// through their parent field.
			activity.addRequest(ApiRequests.login(activity.userManager.getUser(),activity.userManager.getPassword(),new MineVerifiedCallback(this),new MineUserErrorListener(this)));
		}else if(activity.userInfo.getProfile().getStatus()==-1){
			activity.userNameText.setText(activity.userManager.getUser()+"，您的账号审核未通过");
			activity.startActivity(new Intent(activity, RegisterActivity.class).putExtra("flag", 1));
		}
	}
}
