/*
 * Shows the "me" screen: a greeting and login/register buttons chosen from three states (logged
 * in, awaiting review because a temp token is stored, or neither), and routes taps on its entries
 * to other activities. onCreate looks up the views and sets the listeners. onResume re-applies the
 * state each time the screen returns to the front, so changes made in other screens show up here.
 * Most entries check the login state first and otherwise send the user to LoginActivity with a
 * toast. Logout goes through a confirmation dialog, and two back presses within two seconds close
 * every activity through the application object.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvetor.HptApplication;
import com.velvetor.R;
import com.velvetor.model.ConsigneeProfile;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.view.ConfirmDialog;

import static com.velvetor.api.ApiRequests.loadRegisterInfo;

/**
 * 我的信息界面
 */
public class MineActivity extends BaseActivity implements View.OnClickListener {

    TextView userNameText;
    ConsigneeProfile userInfo;
    private ImageView actionImage;
    private TextView loginButton, registerButton;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always lands outside the two-second window.
     */
    private long lastBackPressTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity);
        ((TextView) findViewById(R.id.title_text)).setText("我");
        userNameText = (TextView) findViewById(R.id.txt_user);
        // titlebar
        findViewById(R.id.img_back).setVisibility(View.GONE);
        // 事件
        findViewById(R.id.orders).setOnClickListener(this);
        findViewById(R.id.my_account).setOnClickListener(this);
        findViewById(R.id.message).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
        findViewById(R.id.collection).setOnClickListener(this);
        findViewById(R.id.after_sale).setOnClickListener(this);
        findViewById(R.id.change_password).setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.setting_login_out).setOnClickListener(this);
        findViewById(R.id.call_text).setOnClickListener(this);

        // 进入购物车
        actionImage = (ImageView) findViewById(R.id.image_action);
        actionImage.setVisibility(View.VISIBLE);
        actionImage.setBackgroundResource(R.drawable.shopping);
        actionImage.setOnClickListener(this);
        // 页面的登录和注册
        loginButton = (TextView) findViewById(R.id.login);
        loginButton.setOnClickListener(this);
        registerButton = (TextView) findViewById(R.id.register);
        registerButton.setOnClickListener(this);

        // Picks one of the states: logged in hides login and register and greets the user;
        // otherwise a non-empty temp token means a registration awaiting review. With neither,
        // onCreate leaves the layout's defaults, and onResume, which follows, sets the guest view.
        if (userManager.isLoggedIn()) {
            userNameText.setText(this.userManager.getUser() + "，欢迎光临星辰商城");
            loginButton.setVisibility(View.GONE);
            registerButton.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(userManager.getTempToken())) {
            // 处于待审核状态
            loginButton.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
            userNameText.setText(this.userManager.getUser() + "，您的账号正在审核中");
            // The temp token must be a decimal integer string, or parseInt throws
            // NumberFormatException. onResume runs right after onCreate and sends its own
            // loadRegisterInfo request in the same state, so on first display two requests go out,
            // each with its own callback pair receiving this activity.
            addRequest(loadRegisterInfo(
                    Integer.parseInt(userManager.getTempToken()),
                    new MineStatusCallback(this), new MineStatusErrorListener(this)));

        }
    }

    /**
     * 设置登录和注册状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the state every time the screen comes back to the front, so a login or logout
        // done elsewhere shows here; only the logged-in and pending states show the logout entry.
        if (userManager.isLoggedIn()) {
            loginButton.setVisibility(View.GONE);
            registerButton.setVisibility(View.GONE);
            findViewById(R.id.setting_login_out).setVisibility(View.VISIBLE);
            userNameText.setText(userManager.getUser() + "，欢迎光临星辰商城");

        } else if (!TextUtils.isEmpty(userManager.getTempToken())) {
            findViewById(R.id.setting_login_out).setVisibility(View.VISIBLE);
            addRequest(loadRegisterInfo(
                    Integer.parseInt(userManager.getTempToken()),
                    new MineUserCallback(this), new MineErrorListener(this)));
        } else {
            findViewById(R.id.setting_login_out).setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
            userNameText.setText("欢迎光临星辰商城");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.orders:
                // Protected entries check the login flag from PrefsManager; when it is false the
                // user is sent to LoginActivity and the toast appears over it.
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, MyOrdersActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.my_account:
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, MyAccountActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.message:
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, MessageActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, FeedbackActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.collection:
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, CollectionActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.after_sale:
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, AfterSaleActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.change_password:
                if (PrefsManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, ChangePasswordActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请先登录再操作", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.call_text:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Uri uri = Uri.parse("tel:" + "400-0000-000");
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                break;

            case R.id.setting_login_out:
                // Logging out waits for the user to confirm; what follows is up to
                // LogoutConfirmListener, which is given this activity.
                new ConfirmDialog(this, "确定要退出登录吗？",
                        new LogoutConfirmListener(this)).show();
                break;
            case R.id.image_action:
                // The cart icon checks userManager rather than PrefsManager and uses showToast for
                // the hint.
                if (userManager.isLoggedIn()) {
                    startActivity(new Intent(this, ShoppingCarActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    showToast("请先登录再操作");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at 10000 ms shows the hint and
        // stores 10000; a press at 11500 gives 1500, not over 2000, so finishAllActivities runs. A
        // press at 12500 instead gives 2500, shows the hint again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            HptApplication.getInstance().finishAllActivities();
        }
    }
}
