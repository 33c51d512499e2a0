/*
 * Shows the login form and routes its four controls through one onClick. Register and
 * forgot-password open their own screens, back finishes the activity, and login sends the typed
 * account and password as a request.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.api.ApiRequests;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

  private EditText accountInput;

  private TextView titleView;

  private TextView loginButton;

  private TextView registerView;
  
  private TextView forgetPwdView;

  private EditText passwordInput;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login);
    // Views must be bound before listeners are attached and the title is set, since both steps use
    // the fields.
    bindViews();
    bindListeners();
    titleView.setText("登录");
  }

  private void bindViews() {
    accountInput = (EditText) findViewById(R.id.txt_account);
    passwordInput = (EditText) findViewById(R.id.txt_password);
    loginButton = (TextView) findViewById(R.id.txt_login);
    forgetPwdView = (TextView) findViewById(R.id.txt_forget_pwd);
    titleView = (TextView) findViewById(R.id.title_text);
    registerView = (TextView) findViewById(R.id.txt_register);
  }

  private void bindListeners() {
    loginButton.setOnClickListener(this);
    forgetPwdView.setOnClickListener(this);
    findViewById(R.id.img_back).setOnClickListener(this);
    registerView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.txt_register:
        startActivity(new Intent(this, RegisterActivity.class));
      break;
      case R.id.img_back:
        finish();
        break;
      case R.id.txt_login:
        String account = accountInput.getText().toString();
        String password = passwordInput.getText().toString();
        // The account and password go into the request and also into LoginResultCallback, which
        // receives them along with the result. Failures go to LoginErrorListener.
        addRequest(ApiRequests.login(account, password, new LoginResultCallback(this,account,password), new LoginErrorListener(this)));
      break;
      case R.id.txt_forget_pwd:
        startActivity(new Intent(this, FindPasswordActivity.class));
      break;
    }
  }
}
