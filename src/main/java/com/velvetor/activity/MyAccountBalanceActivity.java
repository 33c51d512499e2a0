/*
 * Read-only balance screen that relabels the point screen's layout: it sets the title and the
 * label, then copies the "balance" string extra into the value view without parsing or formatting
 * it. It fetches nothing itself, so the caller must put the balance into the intent. The back
 * image finishes the activity.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;

/**
 * Shows the "balance" extra as passed, on the layout MyPointActivity uses.
 */
public class MyAccountBalanceActivity extends BaseActivity implements View.OnClickListener {

    private TextView balanceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_point_activity);

        ((TextView)findViewById(R.id.title_text)).setText("余额");
        ((TextView)findViewById(R.id.point_label)).setText("当前余额");
        balanceText = (TextView) findViewById(R.id.point_text);
        findViewById(R.id.img_back).setOnClickListener(this);
        // The extra is read once in onCreate, so the shown value does not change while the screen
        // stays open.
        balanceText.setText(getIntent().getStringExtra("balance"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
