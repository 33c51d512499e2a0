/*
 * Shows a titled message list backed by MessageAdapter, with a back button that finishes the
 * activity.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.adapter.MessageAdapter;

import me.maxwin.view.XListView;
import me.maxwin.view.OnLoadMoreListener;
import me.maxwin.view.OnRefreshListener;

/**
 * Passes itself to setPullLoadEnable and setPullRefreshEnable. onLoadMore and onRefresh have empty bodies, so
 * pulling the list does nothing here.
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

  private XListView listView;

  private MessageAdapter messageAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_activity);
    ((TextView) findViewById(R.id.title_text)).setText("我的消息");
    listView = (XListView) findViewById(R.id.message_list);
    listView.setPullLoadEnable(this);
    listView.setPullRefreshEnable(this);
    messageAdapter = new MessageAdapter(this);
    listView.setAdapter(messageAdapter);
    findViewById(R.id.img_back).setOnClickListener(this);
  }

  @Override
  public void onLoadMore() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onClick(View v) {
    // Only the back button is registered with this listener, so it is the single case handled.
    switch (v.getId()) {
      case R.id.img_back:
        finish();
      break;
    }
  }
}
