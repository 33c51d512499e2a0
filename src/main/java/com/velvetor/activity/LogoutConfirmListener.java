package com.velvetor.activity;

import android.content.Intent;

import com.velvetor.stub.LoginChangedEvent;
import com.velvetor.view.ConfirmDialogListener;

/**
 * Logs out before posting LoginChangedEvent, then opens login and switches MainTabActivity to the home
 * tab.
 */
class LogoutConfirmListener implements ConfirmDialogListener {
	
	final MineActivity activity;
	
	LogoutConfirmListener(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.userManager.logout();
		de.greenrobot.event.EventBus.getDefault().post(new LoginChangedEvent());
		activity.startActivity(new Intent(activity, LoginActivity.class));
		MainTabActivity.selectHomeTab();
	}
}
