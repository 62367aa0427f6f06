/*
 * Shows the registration code-entry screen for a phone number received in the launching intent
 * under the key phone, and runs a 60-second resend countdown on the send-code button. The
 * countdown starts through a main-thread Handler message, once at creation and again through
 * openTiming, which RegisterCodeViewModel calls after each successful resend. The ViewModel reads
 * the phone and the typed code through getPhone and getEtSmscode. onDestroy clears pending
 * messages, the timer and the ViewModel's request.
 */
package com.joe.sangaria.mvvm.login.registercode;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityRegisterCodeBinding;
import com.joe.sangaria.utils.BarUtil;

public class RegisterCodeActivity extends BaseActivity {


    private ActivityRegisterCodeBinding binding;
    private RegisterCodeViewModel viewModel;

    private String phone;

    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the intent lacks the extra, and it is shown and sent with every
        // request as it is.
        phone = getIntent().getStringExtra("phone");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_code);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new RegisterCodeViewModel(this, binding);
        BarUtil.setWindowImmersiveState(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the countdown at once, so the resend button stays disabled for the first 60
        // seconds on this screen.
        openTiming();
        binding.phone.setText(phone);

    }

    public String getPhone() {
        return phone;
    }

    /**
     * Trimmed, so the ViewModel's 6-character check ignores leading and trailing spaces.
     */
    public String getEtSmscode() {
        return binding.etSmscode.getText().toString().trim();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 restarts the countdown, and cancelling any running timer first keeps two
            // timers from writing to the button at once.
            switch (msg.what) {
                case 1:
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Runs 60000 ms in 1000 ms ticks, and the label shows whole seconds by integer
                    // division, so 59999 ms remaining displays 59.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.sendCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                            binding.sendCode.setTextColor(Color.parseColor("#FF000A"));
                            // Disabled on every tick so a resend cannot be requested until
                            // onFinish enables the button again.
                            binding.sendCode.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            binding.sendCode.setEnabled(true);
                            binding.sendCode.setText("重新发送");
                            binding.sendCode.setTextColor(Color.parseColor("#FF000A"));
                        }
                    }.start();
                    break;
            }
        }
    };

    public void openTiming() {
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源

        handler.removeCallbacksAndMessages(null);
        // Pending messages were removed just before, so a queued start message cannot create a new
        // timer after this cancel.
        if (timer != null) {
            timer.cancel();
        }
        viewModel.onDestroy();
    }
}
