/*
 * Screen for entering a new phone number and the SMS code sent to it. It reads the stored token
 * and listens on the code input; once a full code is typed, it hands it to
 * NewPhoneViewModel.checkVerCode, which reads the phone and token back through the getters.
 * downTimer posts a message that starts a 60-second countdown, which disables the send-code
 * button. onDestroy drops pending messages, cancels the timer and forwards to the view model.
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
import com.joe.sangaria.databinding.ActivityNewPhoneBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.lwjfork.code.CodeEditText;

public class NewPhoneActivity extends BaseActivity {
    private ActivityNewPhoneBinding binding;
    private NewPhoneViewModel viewModel;

    private String token;
    private String phone;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_phone);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
        // The code listener reads viewModel only when input completes, after onCreate has assigned
        // it here.
        viewModel = new NewPhoneViewModel(this, binding);
    }

    private void initView() {
        // Read once at creation, with "" when nothing is stored.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");

        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onInputCompleted(CharSequence text) {
                // Appending "" turns the CharSequence into a String.
                viewModel.checkVerCode(text + "");
            }

            @Override
            public void onCodeChanged(CharSequence text) {

            }
        });
    }

    /**
     * Goes through the handler with message 101 instead of building the timer directly, so the
     * timer is created on the handler's thread.
     */
    public void downTimer() {
        handler.sendEmptyMessage(101);
    }

    /**
     * Created with no Looper argument, so it is tied to the thread that builds the activity, the
     * main thread. That gives CountDownTimer the Looper it needs and lets it touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                // 60 second resend countdown on the send-code button
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
                        binding.sendCode.setTextColor(Color.parseColor("#999999"));
                        // Kept disabled on every tick so the code cannot be re-sent during the
                        // countdown; onFinish re-enables it and restores the label.
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setTextColor(Color.parseColor("#2a8dea"));
                        binding.sendCode.setText("发送验证码");
                    }
                }.start();
            }
        }
    };

    public String getToken() {
        return token;
    }

    public String getPhone() {
        // Trimmed, so surrounding spaces in the typed number are not sent.
        return binding.phone.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so a queued 101 cannot start a timer after
        // destroy; cancelling stops ticks from writing to a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }
}
