/*
 * Drives RegisterFragment's get-code button through a CountDownTimer. On each tick the button is
 * made unclickable and shows the seconds left; on finish it is made clickable again with its retry
 * label.
 */
package com.velvetor.profile;

import android.os.CountDownTimer;

/**
 * 获取验证码按钮的倒计时定时器
 * 
 * @see CountDownTimer
 */
class CodeCountdown extends CountDownTimer {

    final  RegisterFragment fragment;

    /**
     * @param registerFragment 所属页面
     * @param millisInFuture 倒计时总时长（毫秒）
     * @param countDownInterval 每次回调 onTick() 的时间间隔（毫秒）
     */
    public CodeCountdown(RegisterFragment registerFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = registerFragment;
    }

    /**
     * 倒计时结束时恢复按钮
     * 
     * */
    @Override
    public void onFinish() {
        // This is the only place the button becomes clickable again, once the full duration has
        // run out.
        fragment.codeButton.setText("重新获取");
        fragment.codeButton.setClickable(true);
    }

    /**
     * 周期性地调用这个方法，参数是距离倒计时结束的剩余时间 
     * 
     * @param millisUntilFinished 距离倒计时结束的剩余时间
     * 
     * */
    @Override
    public void onTick(long millisUntilFinished) {
        /**
         * 不可点击发送验证按钮
         */
        fragment.codeButton.setClickable(false);
        // Integer division truncates: 59,400 ms left shows 59, and any remainder under 1000 ms
        // shows 0.
        fragment.codeButton.setText("重新获取(" + millisUntilFinished / 1000 + ")");
    }

}
