/*
 * Single-screen password recovery activity that owns the layout binding and delegates its logic to
 * a RetrievePwdViewModel. The view model reads the inputs through getPhone and getEtSmscode and
 * calls openTiming after a successful send. openTiming posts message 1 to the handler, which runs
 * a 60-second countdown on the send button. onDestroy stops the handler and timer, then forwards
 * to the view model so the model's request is cancelled.
 */
package com.joe.sangaria.mvvm.login.retrievePwd;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityRetrievePwdBinding;
import com.joe.sangaria.utils.BarUtil;

public class RetrievePwdActivity extends BaseActivity {

    private ActivityRetrievePwdBinding binding;
    private RetrievePwdViewModel viewModel;
    private CountDownTimer countDownTimer;
    /**
     * Message 1 starts a 60000 ms countdown ticking each 1000 ms; other message codes are ignored.
     */
    private  Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds with an "s" suffix, e.g. 42700 ms gives "42s", in
                        // grey while the button is disabled.
                        binding.sendCode.setText(millisUntilFinished / 1000 + "s");
                        binding.sendCode.setTextColor(Color.parseColor("#4e4e4e"));
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("发送验证码");
                        // Re-enables the button and restores its label and red text colour.
                        binding.sendCode.setTextColor(Color.parseColor("#EA2129"));
                    }
                }.start();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pwd);
        // Built after the binding exists because its constructor registers itself on that binding.
        viewModel = new RetrievePwdViewModel(this, binding);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both getters return trimmed text, so surrounding spaces never reach the model.
     */
    public String getEtSmscode() {
        return binding.etSmscode.getText().toString().trim();
    }    public String getPhone() {
        return binding.phone.getText().toString().trim();
    }
    
    /**
     * Routes the countdown start through the handler rather than creating the timer here.
     */
    public void openTiming() {
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Lets the view model cancel the model's latest network subscription.
        viewModel.onDestroy();
    }

}
