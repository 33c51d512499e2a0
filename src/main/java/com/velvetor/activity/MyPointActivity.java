/*
 * Shows a point total that the caller passes as the "point" string extra, with a back button that
 * closes the screen.
 */
package com.velvetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;

public class MyPointActivity extends BaseActivity implements View.OnClickListener {

    private TextView pointText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_point_activity);


        ((TextView)findViewById(R.id.title_text)).setText("积分");
        pointText = (TextView) findViewById(R.id.point_text);
        findViewById(R.id.img_back).setOnClickListener(this);
        // The extra is shown exactly as given; MyAccountActivity, for one, builds it from the
        // score with no formatting.
        pointText.setText(getIntent().getStringExtra("point"));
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
