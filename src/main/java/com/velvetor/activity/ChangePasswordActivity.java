/*
 * Password change form. On OK it checks that the old and new passwords are filled in and that the
 * new one matches its confirmation. It then shows a loading dialog and sends the change request,
 * with replies going to callback objects that hold this activity.
 */
package com.velvetor.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.view.LoadingDialog;

/**
 * 修改密码页面
 * 
 */
public class ChangePasswordActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText oldPasswordEdit;
	private EditText newPasswordEdit;
	private EditText confirmPasswordEdit;

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_activity);
		// The dialog is built up front but shown only when a request is sent.
		loadingDialog = LoadingDialog.create(this, "密码修改中");

		TextView txtTitle = (TextView) findViewById(R.id.title_text);
		txtTitle.setText("修改密码");

		oldPasswordEdit = (EditText) findViewById(R.id.old_password);
		newPasswordEdit = (EditText) findViewById(R.id.new_password);
		confirmPasswordEdit = (EditText) findViewById(R.id.new_password_confirm);

		findViewById(R.id.ok).setOnClickListener(this);
		findViewById(R.id.img_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			// 验证
			if (TextUtils.isEmpty(oldPasswordEdit.getText().toString())) {
				showToast("请输入原密码");
			} else if (TextUtils.isEmpty(newPasswordEdit.getText().toString())) {
				showToast("请输入新密码");
			} else {
				if (!newPasswordEdit
						.getText()
						.toString()
						.equals(confirmPasswordEdit.getText().toString())) {
					showToast("两次新密码不一致，请核对");
				} else {
					// 发送请求
					loadingDialog.show();
					addRequest(ApiRequests.changePassword(oldPasswordEdit
							.getText().toString(), newPasswordEdit.getText()
							.toString(), new ChangePasswordSuccessCallback(
							this), new ChangePasswordErrorCallback(this)));
				}
			}
			break;
		case R.id.img_back:
			finish();
			break;
		}
	}
}
