/*
 * Starts RegisterFragment's code countdown when its Timer fires, 500 ms after a valid get-code
 * tap; setupListeners must already have created the timer.
 */
package com.velvetor.profile;

import java.util.TimerTask;

/**
 * 开启验证码定时
 * 
 * @see TimerTask
 */
class StartCountdownTask extends TimerTask {

    /**
     * 
     * @see RegisterFragment
     */
    final RegisterFragment fragment;

    StartCountdownTask(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public void run() {
        fragment.countDownTimer.start();
    }

}
