/*
 * Volley success listener for MineActivity that stores the first ConsigneeProfile as userInfo. It
 * then checks the profile status: 0 adds an "account under review" note after the user name, -1
 * adds an "account rejected" note, and any other status leaves the text unchanged.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ConsigneeProfile;

import java.util.ArrayList;

class MineStatusCallback implements Response.Listener<ArrayList<ConsigneeProfile>> {
	
	final MineActivity activity;
	
	MineStatusCallback(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(ArrayList<ConsigneeProfile> response) {
		activity.userInfo = response.get(0);
		if(activity.userInfo.getProfile().getStatus()==0){
			activity.userNameText.setText(activity.userManager.getUser()+"，您的账号正在审核中");
		}else if(activity.userInfo.getProfile().getStatus()==-1){
			activity.userNameText.setText(activity.userManager.getUser()+"，您的账号审核未通过");
		}
	}
}
