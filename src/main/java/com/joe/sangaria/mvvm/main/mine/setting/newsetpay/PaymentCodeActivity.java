/*
 * Single-screen payment-password setup form: public getters expose the two password fields and the
 * sms code field to callers such as PaymentCodeViewModel, and the send-code button shows a
 * 60-second resend countdown. openTiming posts a message so the handler creates and starts the
 * timer on its looper thread. refreshsetPay broadcasts that a payment password was set. onDestroy
 * drops pending messages, cancels the timer and releases the view model.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityPaymentCodeBinding;
import com.joe.sangaria.utils.BarUtil;

public class PaymentCodeActivity extends BaseActivity {

    private ActivityPaymentCodeBinding binding;
    private PaymentCodeViewModel viewModel;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_code);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new PaymentCodeViewModel(this, binding);
        intView();
    }

    private void intView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A Handler built with no arguments binds to the thread creating the activity, so the timer is
     * created there and its tick callbacks update the views on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only a message with what == 1 starts a timer; any other message is ignored.
            if (msg.what == 1) {
                // 60000 ms in total with 1000 ms ticks; the label is the remaining time divided by
                // 1000 with truncation, so 42300 ms left shows 42s, and the button stays disabled
                // throughout.
                countDownTimer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText(millisUntilFinished / 1000 + "s");
                        binding.sendCode.setTextColor(Color.parseColor("#4e4e4e"));
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("发送验证码");
                        binding.sendCode.setTextColor(Color.parseColor("#EA2129"));
                    }
                }.start();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no timer can start after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }

    public void openTiming(){
        handler.sendEmptyMessage(1);
    }

    public String getPwd1(){
        // Trimmed, so leading or trailing spaces are not part of the value returned.
        return binding.pwd1.getText().toString().trim();
    }

    public String getPwd2(){
        return binding.pwd2.getText().toString().trim();
    }

    public String getEtSmscode(){
        return binding.etSmscode.getText().toString().trim();
    }

    //通知相关界面更新，设置了支付密码
    public void refreshsetPay() {
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.setting");
        sendBroadcast(intent);
    }
}
