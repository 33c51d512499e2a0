package com.velvetor.activity;

import com.velvetor.model.ConsigneeProfile;

import java.util.ArrayList;

/**
 * Only the first profile is read. Status 0 shows pending and -1 rejected; other values leave the
 * text unchanged.
 */
class MineStatusCallback implements com.a.a.x<ArrayList<ConsigneeProfile>> {
	
	final MineActivity activity;
	
	MineStatusCallback(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(ArrayList<ConsigneeProfile> response) {
		activity.userInfo = response.get(0);
		if(activity.userInfo.getProfile().getStatus()==0){
			activity.userNameText.setText(activity.userManager.getUser()+"，您的账号正在审核中");
		}else if(activity.userInfo.getProfile().getStatus()==-1){
			activity.userNameText.setText(activity.userManager.getUser()+"，您的账号审核未通过");
		}
	}
}
