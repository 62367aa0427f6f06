/*
 * Drives a send-code button through a countdown. Starting the countdown disables the button and
 * shows the remaining seconds on each tick, and finishing re-enables it with the idle text. The
 * timer outlives the button, which is attached in onCreate and detached in onDestroy, so a
 * recreated screen picks up the running count.
 */
package com.joe.sangaria.utils;

import android.widget.Button;

/**
 * 处理获取验证码倒计时情况
 */

public class CountDownTimer extends android.os.CountDownTimer {

    private String mCountDownFormatString = "发送验证码（%s）";
    private String mCountDownFinishString = "发送验证码";
    private int mEnableDrawable, mUnableDrawable;
    private Button mIndicator;
    /**
     * This flag is set on the first start and never cleared, so it means a countdown is running
     * only when mCount is also above 0.
     */
    private boolean mAlreadyStart = false;
    private int mSecond;
    private int mCount;


    /**
     * @param seconds 倒计时秒数，不大于0时按60秒计
     */
    public CountDownTimer(int seconds, String countDownFormatString, String countDownFinishString, int enableDrawable, int unableDrawable) {
        // The total time is seconds times 1000 ms with a 1000 ms tick, so 30 gives 30000 ms, and a
        // value of 0 or less falls back to 60000 ms.
        super(seconds <= 0 ? 60000 : seconds * 1000, 1000);
        mSecond = seconds;
        mCount = mSecond;
        this.mCountDownFormatString = countDownFormatString;
        this.mCountDownFinishString = countDownFinishString;
        this.mEnableDrawable = enableDrawable;
        this.mUnableDrawable = unableDrawable;
    }

    /**
     * get curent count
     */
    public int getmCount() {
        return mCount;
    }

    /**
     * 绑定按钮并按当前倒计时状态刷新，activity的onCreate中直接调用此方法
     */
    public void autoHandleWhenActivityCreate(Button indicator) {
        mIndicator = indicator;
        if (mCount > 0 && mAlreadyStart) {
            mIndicator.setEnabled(false);
            mIndicator.setBackgroundResource(mUnableDrawable);
            mIndicator.setText(String.format(mCountDownFormatString, mCount));
        } else {
            mIndicator.setEnabled(true);
            mIndicator.setText(mCountDownFinishString);
            mIndicator.setBackgroundResource(mEnableDrawable);
        }

    }


    /**
     * 解除按钮绑定，activity的onDestroy中直接调用此方法
     */
    public void autoHandleWhenActivityDestroy() {
        mIndicator = null;
    }

    /**
     * if not already start
     * <p/>
     * start the countDown timer, and set indicator view DISABLED.
     */
    public void autoHandleRequestStartTimer() {
        if (mCount > 0 && mAlreadyStart) {
            return;
        } else {
            mAlreadyStart = true;
        }
        // The count is reset on every accepted start, using 60 to match the constructor's fallback
        // when seconds was 0 or less.
        mCount = (mSecond <= 0 ? 60 : mSecond);

        if (mIndicator != null) {
            unableIndicator(mCount);
        }
        super.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mCount --;
        // The label uses the remaining milliseconds, not mCount, so 29400 ms shows 29.
        unableIndicator((int) (millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Zeroing the count lets the next start request pass the guard in
        // autoHandleRequestStartTimer.
        mCount = 0;
        enableIndicator();
    }


    private void unableIndicator(int second) {
        if (mIndicator != null) {
            mIndicator.setEnabled(false);
            mIndicator.setBackgroundResource(mUnableDrawable);
            mIndicator.setText(String.format(mCountDownFormatString, second));
        }
    }

    private void enableIndicator() {
        if (mIndicator != null) {
            mIndicator.setEnabled(true);
            mIndicator.setText(mCountDownFinishString);
            mIndicator.setBackgroundResource(mEnableDrawable);
        }
    }
}
