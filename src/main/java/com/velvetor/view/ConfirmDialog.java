/*
 * Shows a titled confirmation dialog with OK and Cancel buttons, 80% of the screen wide, which
 * also closes on a touch outside it. Only OK calls the listener's onConfirm, and it does so before
 * the dialog closes. Cancel or an outside touch closes the dialog without notifying the listener.
 * The title and listener are stored at construction and applied in onCreate.
 */
package com.velvetor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.prefs.PrefsManager;

/**
 * 确认对话框
 * 
 */
public class ConfirmDialog extends Dialog implements android.view.View.OnClickListener {
	private ConfirmDialogListener listener;

	private String title;

	public ConfirmDialog(Context context, String title,
			ConfirmDialogListener listener) {
		super(context, R.style.CustomDialog);
		this.title = title;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_dialog);

		// Set after setContentView; the cast truncates the result, so a screen 1080 pixels wide
		// gives 864.
		getWindow().getAttributes().width=(int) (PrefsManager.getInstance().getScreenWidth()*0.8);
		
		Button ok = (Button) findViewById(R.id.ok);
		Button cancel = (Button) findViewById(R.id.cancel);

		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);

		setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog

		TextView txtTitle = (TextView) findViewById(R.id.title);
		txtTitle.setText(title);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			// The listener runs while the dialog is still showing; dismiss follows.
			listener.onConfirm();
			dismiss();
			break;
		case R.id.cancel:
			dismiss();
			break;
		}
	}
}
