package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.model.WalletInfo;

import static com.velvetor.api.ApiRequests.account;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity implements View.OnClickListener {

    TextView balanceText;
    TextView pointText;
    TextView discountCouponText;
    WalletInfo account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_activity);
        // titlebar
        ((TextView) findViewById(R.id.title_text)).setText("我的账户");
        // 事件
        findViewById(R.id.balance).setOnClickListener(this);
        findViewById(R.id.point).setOnClickListener(this);
        findViewById(R.id.discount_coupon).setOnClickListener(this);
        balanceText = (TextView) findViewById(R.id.balance_text);
        pointText = (TextView) findViewById(R.id.point_text);
        discountCouponText = (TextView) findViewById(R.id.discount_coupon_text);
        findViewById(R.id.img_back).setOnClickListener(this);

        // 加载数据
        loadAccountData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.balance:
                // Both extras are built from account, so the entries do nothing until it has
                // arrived. The balance is passed preformatted with a "￥" prefix.
                if (account != null)
                    startActivity(new Intent(this, MyAccountBalanceActivity.class)
                            .putExtra("balance", "￥" + account.getBalance()));
                break;
            case R.id.point:
                // The score is turned into a String because MyPointActivity reads it with
                // getStringExtra, which gives null for a non-String extra.
                if (account != null)
                    startActivity(new Intent(this, MyPointActivity.class)
                            .putExtra("point", account.getScore() + ""));
                break;
            case R.id.discount_coupon:
                startActivity(new Intent(this, MyDiscountCouponActivity.class));
                break;
        }
    }

    /**
     * 加载我的账户数据
     */
    private void loadAccountData() {
        // Sent once per onCreate. The balance and point entries read the account field once this
        // result has arrived.
        addRequest(account(new MyAccountCallback(this), new MyAccountErrorListener(this)));
    }

}
