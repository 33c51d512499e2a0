/*
 * Feedback form. A category spinner writes its choice through FeedbackSpinnerListener. On submit,
 * the category, title, phone and content are checked in order, then sent as a complaint with
 * success and error callbacks that hold this activity.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.FilterableArrayAdapter;
import com.velvetor.api.ApiRequests;

/**
 * 意见反馈页面
 * 
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

	private EditText phoneEdit;
	private EditText titleEdit;
	private EditText contentEdit;
	private Spinner categorySpinner;
	private FilterableArrayAdapter<String> categoryAdapter;
	/**
	 * Index 0 is the prompt, so a real category is 1 to 4.
	 */
	private String[] categories = { "选择类别", "商品递送", "售前服务", "售后服务", "产品质量", };
	
	/**
	 * 反馈类型
	 */
	int category;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_activity);

		TextView txtTitle = (TextView) findViewById(R.id.title_text);
		txtTitle.setText("意见反馈");

		phoneEdit = (EditText) findViewById(R.id.phone_number);
		titleEdit = (EditText) findViewById(R.id.title);
		contentEdit = (EditText) findViewById(R.id.content);

		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.txt_submit).setOnClickListener(this);

		categorySpinner = (Spinner) findViewById(R.id.spinner_pailiang);
		// The adapter also gets the prompt text as its last argument.
		categoryAdapter = new FilterableArrayAdapter<String>(this,
				R.layout.hpt_spinner_item_feedback, categories, categories[0]);
		categoryAdapter
				.setDropDownViewResource(R.layout.hpt_spinner_dropdown_item);
		categorySpinner.setAdapter(categoryAdapter);
		categorySpinner.setOnItemSelectedListener(new FeedbackSpinnerListener(
				this));
	}

	private boolean validate() {
		// category stays 0 until it is set, so the form is rejected until a real category is
		// picked. Only the first missing field is reported.
		if (category == 0) {
			showToast("请选择类型");
		} else if (TextUtils.isEmpty(titleEdit.getText().toString())) {
			showToast("请填写标题");
		} else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
			showToast("请填写联系号码");
		} else if (TextUtils.isEmpty(contentEdit.getText().toString())) {
			showToast("请填写反馈内容");
		} else {
			return true;
		}

		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 提交反馈信息
		case R.id.txt_submit:
			String title = titleEdit.getText().toString();
			String content = contentEdit.getText().toString();
			if (validate()) {
				// The category goes as a string, for example 3 becomes "3".
				addRequest(ApiRequests.submitComplaint(category + "", title,
						content, phoneEdit.getText().toString(), new FeedbackSuccessCallback(this),
						new FeedbackErrorCallback(this)));
			}

			break;
		case R.id.img_back:
			finish();
			break;
		}
	}
}
