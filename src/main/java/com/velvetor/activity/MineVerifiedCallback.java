/*
 * Success listener for the second login sent by MineUserCallback. A ResponseMessage body is
 * ignored. Any other body shows an "approved" toast, posts LoginChangedEvent, is stored as the
 * token with an empty remark, and then a welcome line is shown.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;
import com.velvetor.stub.LoginChangedEvent;

class MineVerifiedCallback implements Response.Listener<Object> {
	
	final MineUserCallback parent;
	
	MineVerifiedCallback(MineUserCallback parent){
		this.parent = parent;
	}

	@Override
	public void onResponse(Object response) {
		if (!response.getClass().equals(ResponseMessage.class)) {
			parent.activity.showToast("您的账号审核通过了");
			de.greenrobot.event.EventBus.getDefault().post(new LoginChangedEvent());
			// The cast requires every non-ResponseMessage body to be a String. The event above is
			// posted before this token is saved.
			parent.activity.userManager.setToken((String) response);
			parent.activity.userManager.setRemark("");
			parent.activity.userNameText.setText(parent.activity.userManager.getUser() + "，欢迎光临汇配通");
		}
	}
}
