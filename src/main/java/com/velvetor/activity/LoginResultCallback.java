/*
 * Handles the login response. A ResponseMessage is shown as a toast; any other response is taken
 * as the token string. On that path the user name, password and token are saved, the cached value
 * is reset to an empty string, a LoginChangedEvent is posted, and the login screen closes.
 */
package com.velvetor.activity;

import com.android.volley.Response;
import com.velvetor.model.ResponseMessage;
import com.velvetor.stub.LoginChangedEvent;

class LoginResultCallback implements Response.Listener<Object> {
    final LoginActivity loginActivity;
    final String username;
    final String password;

    LoginResultCallback(LoginActivity loginActivity, String username, String password) {
        this.loginActivity = loginActivity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onResponse(Object response) {
        if (response.getClass().equals(ResponseMessage.class)) {
            ResponseMessage responsemessage = (ResponseMessage) response;
            loginActivity.showToast(responsemessage.getMessage());
        } else {
        	loginActivity.userManager.setUser(username);
        	loginActivity.userManager.setPassword(password);
        	// Any response that is not a ResponseMessage must be a String, or this cast throws
        	// ClassCastException.
        	loginActivity.userManager.setToken((String) response);
        	loginActivity.showToast("登录成功");
        	loginActivity.userManager.setCachedValue("");
            // Posting on the default EventBus lets subscribers elsewhere react to the new login
            // before this screen finishes.
            de.greenrobot.event.EventBus.getDefault().post(new LoginChangedEvent());
            loginActivity.finish();
        }
    }
}
