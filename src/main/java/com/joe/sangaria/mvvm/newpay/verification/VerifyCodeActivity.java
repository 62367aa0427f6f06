/*
 * Shows the SMS verification step of a payment. On creation it asks the server, through
 * VerifyCodeViewModel, to text a code to the card's phone, and it fetches the remaining SMS count.
 * The activity reads order data from its launching Intent and the token from SPUtils, and the view
 * model reads these back through the getters. When the server confirms the send, the view model
 * calls downTimer, which starts a 60-second expiry countdown. Once every code digit is entered,
 * the code goes into a payment URL and PayWebViewActivity opens.
 */
package com.joe.sangaria.mvvm.newpay.verification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityVerifyCodeBinding;
import com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.lwjfork.code.CodeEditText;

/**
 * 验证码页
 *
 */

public class VerifyCodeActivity extends BaseActivity {


    private ActivityVerifyCodeBinding binding;
    private String phone, orderId, cardNo, token, bank_id;
    private int goodsId;
    private VerifyCodeViewModel viewModel;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);//沉浸式状态栏
        // The binding must exist before initView, which writes the phone into it, and before the
        // view model, which binds itself to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        SlideBack(false);//侧滑返回关闭
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);//修复toolbar顶部空出statusbar空间
        // initView runs before the view model is built because getSmsCode at once reads phone,
        // orderId, cardNo, token and bank_id through the getters; in the reverse order those
        // fields would still be null.
        initView();
        viewModel = new VerifyCodeViewModel(this, binding);
        viewModel.getSmsCode();
        viewModel.huifuSmsNum();
    }

    private void initView() {
        token = (String) SPUtils.get(VerifyCodeActivity.this, "com.saneki.starday.token", "");
        phone = getIntent().getStringExtra("phone");
        orderId = getIntent().getStringExtra("orderId");
        cardNo = getIntent().getStringExtra("cardNo");
        // goodsId falls back to 0 when the Intent carries no such extra.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        bank_id = getIntent().getStringExtra("bank_id");
        binding.phone.setText(phone);
        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence code) {
            }

            @Override
            public void onInputCompleted(final CharSequence code) {
                // The token is read again instead of reusing the field, because a re-login in the
                // view model may have stored a newer token after initView ran.
                token = (String) SPUtils.get(VerifyCodeActivity.this, "com.saneki.starday.token", "");
                final String url = "https://app.example//huiFu/transaAmt?" + "token=" + token + "&sms_code=" + code + "&orderId=" + orderId;
                final Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.putExtra("goodsId", goodsId);
                intent.setClass(VerifyCodeActivity.this, PayWebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 1 comes from downTimer. Any earlier timer is cancelled first, so a resent
            // code restarts the full 60 seconds and two timers never write the same label.
            if (msg.what == 1) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(60000, 1000) {


                    @Override

                    public void onTick(long millisUntilFinished) {

                        // Integer division drops the fraction, so 42500 ms left shows 42.
                        binding.sendCode.setText(millisUntilFinished / 1000 + "秒后验证码过期");
                        binding.sendCode.setTextColor(Color.parseColor("#999999"));

                    }


                    // 倒计时完成时被调用
                    @Override
                    public void onFinish() {
                        binding.sendCode.setTextColor(Color.parseColor("#999999"));
                        binding.sendCode.setText("验证码过期，请重新下订单购买");
                    }
                }.start();
            }
        }
    };

    public void downTimer() {
        // Posting through the handler runs the timer setup on the looper the handler was created
        // with, the thread that built the activity.
        handler.sendEmptyMessage(1);
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getToken() {
        return token;
    }

    public String getBank_id() {
        return bank_id;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped first so that no new timer can start after destruction. The
        // timer and the view model's requests are then stopped, which keeps callbacks away from a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }
}
