/*
 * Registers a new account by mobile number, SMS code and password. Tapping get-code checks the
 * number, asks for a code and starts a 60-second countdown 500 ms later. Tapping register first
 * checks that both passwords match and the agreement is ticked, then sends the mobile, code and
 * password. On success RegisterSuccessCallback stores the credentials and turns the pager; on
 * failure RegisterErrorCallback shows a toast. mobile, password, codeButton and countDownTimer are
 * package-visible because those helper classes read them.
 */
package com.velvetor.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.util.InputValidator;

import java.util.Timer;

public class RegisterFragment extends BaseFragment implements OnClickListener {

    /**
     * 确认密码
     */
    private String confirmPassword;

    /**
     * 注册按钮
     */
    private TextView registerButton;

    /**
     * 获取验证码按钮
     */
    TextView codeButton;

    /**
     * 用户手机号码
     */
    String mobile;

    /**
     * 密码
     */
    String password;

    /**
     * 验证码
     */
    private String code;

    /**
     * 是否同意会员章程
     */
    private CheckedTextView agreeCheck;

    /**
     * 验证码发送状态计时器
     */
    CodeCountdown countDownTimer;

    /**
     * 输入手机号码
     */
    private EditText mobileInput;

    /**
     * 输入密码
     */
    private EditText passwordInput;

    /**
     * 输入确认密码
     */
    private EditText confirmInput;

    /**
     * 输入验证码
     */
    private EditText codeInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_setting, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        setupListeners();
    }

    private void bindViews(View view) {

        registerButton = (TextView) view.findViewById(R.id.txt_register);
        codeButton = (TextView) view.findViewById(R.id.txt_get_code);
        agreeCheck = (CheckedTextView) view.findViewById(R.id.check_agree);
        mobileInput = (EditText) view.findViewById(R.id.txt_mobile);
        passwordInput = (EditText) view.findViewById(R.id.txt_f_password);
        confirmInput = (EditText) view.findViewById(R.id.txt_s_password);
        codeInput = (EditText) view.findViewById(R.id.txt_code);
    }

    private void setupListeners() {

        // One timer of 60000 ms ticking every 1000 ms is created per view and reused for every
        // code request.
        countDownTimer = new CodeCountdown(this,60000, 1000);

        registerButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        agreeCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.txt_get_code:
            // The number is read only on this tap, so register later sends the number that last
            // asked for a code, not what the input shows at that moment.
            mobile = mobileInput.getText().toString();
            // Both the countdown and the code request go out only when InputValidator accepts the
            // number; otherwise a toast asks for a valid one.
            if (InputValidator.isMobileNumber(mobile)) {
                scheduleCountdown();
                addRequest(ApiRequests.requestRegisterCode(mobile, new RegisterCodeCallback(this), new RegisterCodeErrorCallback(this)));
            } else {
                showToast("请输入正确的手机号码");
            }
            break;

        case R.id.check_agree:
            // CheckedTextView does not change its checked state on a click by itself, so the
            // handler flips it.
            agreeCheck.toggle();
            break;
        case R.id.txt_register:
            code = codeInput.getText().toString();
            password = passwordInput.getText().toString();
            confirmPassword = confirmInput.getText().toString();
            // The password match is checked before the agreement box, and both must pass before
            // the request is sent.
            if (password.equals(confirmPassword)) {
                if (agreeCheck.isChecked()) {
                    addRequest(ApiRequests.register(mobile, code, password, new RegisterSuccessCallback(this),
                            new RegisterErrorCallback(this)));
                } else {
                    showToast("请同意示例商城会员章程");
                }
            } else {
                showToast("两次输入的密码不一致");
            }
            break;
        }
    }

    /**
     * 安排定时
     */
    public void scheduleCountdown() {
        // The countdown is started 500 ms later by StartCountdownTask on a Timer thread, not at
        // once.
        new Timer().schedule(new StartCountdownTask(this), 500);
    }

}
