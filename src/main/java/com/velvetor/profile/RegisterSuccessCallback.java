/*
 * Handles a registration reply that is either a ResponseMessage or a member record. A message is
 * shown to the user as it is. Any other object is treated as MemberInfo: the mobile and password
 * go into preferences, the member id is saved as the temporary token, and the registration pager
 * moves to its second page.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.velvetor.activity.RegisterActivity;
import com.velvetor.model.MemberInfo;
import com.velvetor.model.ResponseMessage;

/**
 * 注册成功回调
 * 
 */
class RegisterSuccessCallback implements Response.Listener<Object> {

    final RegisterFragment fragment;

    RegisterSuccessCallback(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void onResponse(Object response) {
        // The check compares exact classes, so a subclass of ResponseMessage falls into the other
        // branch and is cast to MemberInfo.
        if (response.getClass().equals(ResponseMessage.class)) {
            ResponseMessage m = (ResponseMessage) response;
            fragment.showToast(m.getMessage());
        } else {
            fragment.prefs.setUser(fragment.mobile);
            fragment.prefs.setPassword(fragment.password);
            fragment.showToast("注册成功");
            // Saved as a string, so member id 1024 becomes "1024"; CompleteInfoFragment parses it
            // back into an int.
            fragment.prefs.setTempToken("" + ((MemberInfo) response).getMemberId());
            RegisterActivity.pager.setCurrentItem(1);
        }
    }

}
