/*
 * Shows a screen where the user types an SMS code for a phone number passed in the "phone" intent
 * extra. When the code input reports completion, it asks SmsInputViewModel to log in with that
 * code. A 60-second countdown disables the resend button. It starts when the screen is created and
 * again whenever openTiming is called after a successful resend. The handler and timer are torn
 * down in onDestroy, which also releases the view model's pending request.
 */
package com.joe.sangaria.mvvm.login.newlogin.inputcode;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivitySmsInputBinding;
import com.joe.sangaria.utils.BarUtil;
import com.lwjfork.code.CodeEditText;

public class SmsInputActivity extends BaseActivity {

    private ActivitySmsInputBinding binding;
    private String phone;
    private SmsInputViewModel viewModel;
    private String SMSCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_sms_input);
        // The toolbar is pushed down by the height BarUtil reports, because the window was just
        // made immersive.
        binding.toolbar.setPadding(
                0,
                BarUtil.getWindowStateHeight(this),
                0,
                0
        );

        // The view model has to exist before intView, because the completion listener calls it.
        viewModel = new SmsInputViewModel(this,binding);

        intView();
        // The countdown starts as soon as the screen opens, without waiting for a resend.
        openTiming();
    }

    private void intView() {
        phone = getIntent().getStringExtra("phone");

        binding.phone.setText(phone);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.editStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                // SMSCode is assigned right after login() is called. Results are delivered later
                // on the main thread, so getSMSCode() already holds the code when the success
                // callback reads it.
                viewModel.login(s + "");
                SMSCode = s + "";
            }

            @Override
            public void onCodeChanged(CharSequence s) {

            }
        });


    }

    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private CountDownTimer timer;

    /**
     * Message 1 is the only message handled. Posting it lets openTiming build the timer on the
     * thread this Handler was created on.
     */
    private Handler handler  = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                // 60,000 ms total with ticks every 1,000 ms. A tick at l = 42,500 shows 42, and
                // the button stays disabled until onFinish re-enables it.
                timer = new CountDownTimer(60 * 1000,1000){
                    @Override
                    public void onTick(long l) {
                        binding.sendCode.setText(l/1000+"秒后重新获取验证码");
                        binding.sendCode.setTextColor(Color.parseColor("#4e4e4e"));
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("点击重新获取验证码");
                        binding.sendCode.setTextColor(Color.parseColor("#2a8dea"));
                    }
                }.start();
            }
        }
    };
    public String getPhone() {
        return phone;
    }

    public String getSMSCode() {
        return SMSCode;
    }

    public void openTiming(){
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a queued message from starting a timer after destroy.
        // Cancelling the timer stops ticks from touching the binding.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        viewModel.onDestroy();
    }
}
