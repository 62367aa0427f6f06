/*
 * Takes an SMS code to confirm a money transfer whose details come in the intent. With busi_type
 * "T07" the screen is titled as a withdrawal to card and the code is sent through getApplyWithdraw
 * with the bound card id and tnumber. Any other busi_type goes through getHuiFuWithdraw, and "T11"
 * also sets a transfer title. onCreate reads the extras, creates the view model, starts a
 * 60-second countdown on the send-code button and calls huifuSmsNum. A finished code entry shows
 * progress and submits at once; the getters give the view model the stored values.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit.sms;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityHuiFuSmsBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.lwjfork.code.CodeEditText;

public class HuiFuSmsActivity extends BaseActivity {

    private ActivityHuiFuSmsBinding binding;
    private HuiFuSmsViewModel viewModel;
    private String token;
    private String phone;
    private String pwd;
    private String busi_type;
    private String cash_bind_card_id;
    private String tnumber;
    private double price;
    private CountDownTimer countDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hui_fu_sms);

        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);

        // The listener set in initView reads viewModel only when input completes, and by then the
        // next line has assigned it.
        initView();
        viewModel = new HuiFuSmsViewModel(this,binding);
        // The countdown starts together with the first view-model request, so the send button is
        // disabled from the moment the screen opens.
        downTimer();
        viewModel.huifuSmsNum();
    }

    private void initView() {
        token = (String) SPUtils.get(this,"com.saneki.starday.token","");
        phone= getIntent().getStringExtra("phone");
        pwd = getIntent().getStringExtra("pwd");
        busi_type = getIntent().getStringExtra("busi_type");
        if (busi_type.equals ("T07")){
            binding.title.setText ("提现到卡");
        }else if (busi_type.equals ("T11")){
            binding.title.setText ("转入到汇付");
        }
        // Defaults to 0 when the caller sent no price.
        price = getIntent().getDoubleExtra("price",0);
        cash_bind_card_id = getIntent().getStringExtra("cash_bind_card_id");
        tnumber = getIntent().getStringExtra("tnumber");
        L.d("提现方式："+tnumber);
        binding.phone.setText(phone);
        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence text) {
                // Fires once the CodeEditText reports the code as complete. text + "" turns the
                // CharSequence into a String for the request.
                showProgress();
                if (busi_type.equals ("T07")) {
                    viewModel.getApplyWithdraw(token,cash_bind_card_id,pwd, tnumber, price, text + "");
                }else {
                    viewModel.getHuiFuWithdraw (token,pwd,price,text+"");
                }
            }
        });
    }

    /**
     * Message 1 restarts the resend countdown. Cancelling the old timer first keeps two timers
     * from writing to the same button. Each tick shows whole seconds by integer division, so
     * 59,400 ms left reads 59.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(60000,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText(millisUntilFinished/1000+"秒后重新发送");
                        binding.sendCode.setTextColor(Color.parseColor("#999999"));
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // Enables the button again and resets its text and colour once the 60
                        // seconds run out.
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setTextColor(Color.parseColor("#2a8dea"));
                        binding.sendCode.setText("点击发送验证码");
                    }
                }.start();
            }
        }
    };

    public void downTimer(){
        // Posts to the handler instead of building the timer here, so every restart goes through
        // the same cancel-then-create path.
        handler.sendEmptyMessage(1);
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public double getPrice() {
        return price;
    }

    public String getBusi_type() {
        return busi_type;
    }

    public String getPwd() {
        return pwd;
    }

    public String getCash_bind_card_id() {
        return cash_bind_card_id;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages first so no new timer can start after destroy. It then cancels
        // the running timer and finally stops the model's request.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }
}
