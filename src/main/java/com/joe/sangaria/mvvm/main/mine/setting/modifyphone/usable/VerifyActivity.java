/*
 * Shows the phone passed in by intent, collects a code from a code-input widget and hands it to
 * VerifyViewModel once every digit is entered. The token is read from preferences once at creation
 * and served through getToken along with the phone. When the view model reports a sent SMS,
 * downTimer posts a message whose handler starts a 60-second countdown on the send button.
 * onDestroy tears down the handler, the timer and the view model's requests.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityVerifyBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.lwjfork.code.CodeEditText;

public class VerifyActivity extends BaseActivity {
    private VerifyViewModel viewModel;
    private ActivityVerifyBinding binding;
    private String token;
    private String phone;
    private CountDownTimer timer;
    /**
     * Message 1 is the only case handled; it builds and starts the countdown and keeps it in timer
     * so onDestroy can cancel it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Runs 60000 ms in 1000 ms ticks; with 42000 ms left the button shows 42
                    // followed by the resend text, greyed and disabled, and onFinish restores its
                    // colour, label and clickability.
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.sendCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
                            binding.sendCode.setTextColor(Color.parseColor("#999999"));
                            binding.sendCode.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            binding.sendCode.setEnabled(true);
                            binding.sendCode.setTextColor(Color.parseColor("#2a8dea"));
                            binding.sendCode.setText("发送验证码");
                        }
                    }.start();
                    break;

            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        // The binding must exist before initView, which writes to binding.phone and attaches the
        // code listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
        // Created after initView; the input listener dereferences viewModel only when input
        // completes, which happens after onCreate returns.
        viewModel = new VerifyViewModel(this, binding);
    }

    private void initView() {
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        phone = getIntent().getStringExtra("phone");
        binding.phone.setText(phone);
        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence code) {


            }

            @Override
            public void onInputCompleted(CharSequence code) {
                // Concatenation with an empty string turns the CharSequence into the String the
                // view model expects.
                viewModel.checkVerCode(code + "");
            }
        });
    }

    /**
     * 开启倒计时
     */
    public void downTimer() {
        handler.sendEmptyMessage(1);
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending messages first stops a queued message 1 from starting a new countdown
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        viewModel.onDestroy();
    }
}
