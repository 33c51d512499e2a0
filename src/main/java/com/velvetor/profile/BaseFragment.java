/*
 * Base fragment that ties every page to the shared request queue and to the PrefsManager instance.
 * Requests added through addRequest are tagged with the fragment, and onDestroy cancels every
 * request still carrying that tag, so replies for a destroyed page are dropped by the queue.
 * showToast casts the host activity to BaseActivity, so pages must be hosted by one.
 */
package com.velvetor.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.velvetor.HptApplication;
import com.velvetor.activity.BaseActivity;
import com.velvetor.prefs.PrefsManager;

/**
 * 所有页面都要继承此类
 * 
 */
public class BaseFragment extends Fragment {

    protected PrefsManager prefs;

    /**
     * 添加请求
     * 
     * @param request 请求
     */
    public void addRequest(Request request) {
        // The tag is this fragment object, which is what cancelAllRequests matches in onDestroy.
        request.setTag(this);
        HptApplication.addToRequestQueue(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs stays null until onCreate has run, so subclasses can read it only from then on.
        prefs = PrefsManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消以本页面为标记的请求
        HptApplication.cancelAllRequests(this);
    }

    /**
     * 必要时结束所在的 Activity
     */
    public void popBackStackOrFinish() {
        // Pops the top back-stack entry at once if there is one; with nothing to pop, the whole
        // host activity is closed.
        if (!getFragmentManager().popBackStackImmediate()) {
            getActivity().finish();
        }
    }

    /**
     * 显示 Toast
     * 
     * @param message 消息内容
     */
    public void showToast(String message) {
        ((BaseActivity) getActivity()).showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
