/*
 * Shows the balance-payment SMS code page. On creation it reads the token and phone from
 * SharedPreferences and the order id from the intent, starts a 60-second expiry countdown, and
 * asks the view model for the SMS count. When the code field reports a completed entry, the code
 * is sent with the token and order id to the view model for the balance payment. Destroying the
 * page stops the countdown and releases the view model's requests.
 */
package com.joe.sangaria.mvvm.newpay.huifuyuesms;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityHuifuYueSmsBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.lwjfork.code.CodeEditText;

public class HuifuYueSmsActivity extends BaseActivity {

    private ActivityHuifuYueSmsBinding binding;
    private HuifuYueSmsViewModel viewModel;
    private String token;
    private String phone;
    private String orderId;
    private CountDownTimer countDownTimer;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one handled. It starts a 60 s timer that ticks every second.
            // Example: with 59,400 ms left, the integer division shows 59. Once finished, the text
            // reports the expiry and stays that way.
            if (msg.what == 1) {
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText(millisUntilFinished / 1000 + "秒后验证码过期");
                        binding.sendCode.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setTextColor(Color.parseColor("#999999"));
                        binding.sendCode.setText("验证码过期，请重新下订单购买");
                    }
                }.start();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huifu_yue_sms);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
        // The input listener set in initView only touches viewModel once input completes, which is
        // after this assignment. The countdown and the SMS count request start after it too.
        viewModel = new HuifuYueSmsViewModel(this, binding);
        downTimer();
        viewModel.huifuSmsNum();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Read once here. getToken keeps returning this value even after a re-login stores a new
        // token.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        phone = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
        orderId = getIntent().getStringExtra("orderId");
        binding.phone.setText(phone);
        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onInputCompleted(CharSequence seq) {
                // Concatenating with an empty string turns the entered code into a String. The
                // token sent is the one read above.
                viewModel.getBalancePay(token,seq+"",orderId);
            }

            @Override
            public void onCodeChanged(CharSequence seq) {

            }
        });
    }

    /**
     * 倒计时
     */
    public void downTimer() {
        handler.sendEmptyMessage(1);
    }

    /**
     * 获取订单号
     */
    public String getOrderId(){
        return orderId;
    }

    /**
     * 获取token
     * @return string
     */
    public String getToken() {
        return token;
    }

    /**
     * 关闭页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending start message and cancels a running timer, so neither writes to the
        // binding after the page is gone.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }

}
