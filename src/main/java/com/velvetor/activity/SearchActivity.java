/*
 * Runs a live search. Every text change sends a searchHistory request with the current text, and
 * SearchResultCallback handles the results. onCreate sends an empty query so the list is filled on
 * open. The search button opens SortOrderActivity with the typed words and way 1, or shows a toast
 * when the box is empty.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velvetor.R;
import com.velvetor.adapter.SearchHistoryAdapter;
import com.velvetor.api.ApiRequests;

public class SearchActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener {

	private EditText searchEdit;
	ListView historyList;

	SearchHistoryAdapter historyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		findViewById(R.id.search_button).setOnClickListener(this);
		searchEdit = (EditText) findViewById(R.id.search_word);
		searchEdit.addTextChangedListener(this);
		historyList = (ListView) findViewById(R.id.search_history);

		// The empty query fills the history list before the user types anything.
		search("");
	}

	/*** 实时搜索 */
	private void search(String words) {

		// No delay or cancellation here: each edit queues its own request, so a word of five
		// letters sends five.
		addRequest(ApiRequests.searchHistory(words,
				new SearchResultCallback(this), new SearchErrorHandler(this)));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
				// way 1 is passed with the words to SortOrderActivity.
				startActivity(new Intent(this, SortOrderActivity.class)
						.putExtra("search_words", searchEdit.getText().toString()+"")
						.putExtra("way", 1));
			} else {
				showToast("请输入关键字");
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		search(s.toString());
	}

}
