/*
 * Screen for setting a payment password. It hosts the SetPayViewModel and gives it the trimmed
 * text of the phone, code and two password fields. It also runs the 60-second resend countdown on
 * the send button and broadcasts a settings refresh once the password is set. onDestroy stops the
 * countdown and pending handler messages before the view model cancels its request.
 */
package com.joe.sangaria.mvvm.main.mine.setting.setpay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivitySetPayBinding;
import com.joe.sangaria.utils.BarUtil;

public class SetPayActivity extends BaseActivity {

    private ActivitySetPayBinding binding;
    private SetPayViewModel viewModel;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pay);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new SetPayViewModel(this, binding);
    }

    @Override
    protected void onDestroy() {
        // Clearing queued messages and cancelling the timer stops later ticks from writing to the
        // binding after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
        super.onDestroy();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Counts 60000 ms in 1000 ms steps. The button shows the remaining whole seconds
                // (for example, 42500 ms left shows 42) and stays disabled until onFinish restores
                // it.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText(millisUntilFinished / 1000 + "");
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("发送");
                    }
                }.start();
            }
        }
    };

    public void downTimer() {
        handler.sendEmptyMessage(1);
    }

    public String getPhone() {
        return binding.phone.getText().toString().trim();
    }


    /**
     * Reads the same verCode field as getVerCode.
     */
    public String getCode() {
        return binding.verCode.getText().toString().trim();
    }

    public String getPwd() {
        return binding.payPwd.getText().toString().trim();
    }

    public String getPwd1() {
        return binding.payPwd1.getText().toString().trim();
    }

    public String getVerCode() {
        return binding.verCode.getText().toString().trim();
    }

    /**
     * Sends an implicit broadcast with the settings action so receivers registered for it can
     * refresh after the password is set.
     */
    public void refreshsetPay() {
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.setting");
        sendBroadcast(intent);
    }
}
