/*
 * Hosts the screen for resetting the login password with an SMS code. It inflates the data-bound
 * layout and hands the binding to a LoginPasswordViewModel, which handles clicks and network
 * results. The activity gives that view model the trimmed inputs and the stored phone number.
 * After a code is sent, openTiming starts a 60-second countdown on the send button, and a
 * successful reset wipes the stored session values and restarts at the login screen.
 */
package com.joe.sangaria.mvvm.main.mine.setting.loginpassword;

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
import com.joe.sangaria.databinding.ActivityLoginPasswordBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class LoginPasswordActivity extends BaseActivity {

    private ActivityLoginPasswordBinding binding;
    private LoginPasswordViewModel viewModel;
    private String phone;
    private CountDownTimer countDownTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_password);
        // Pads the toolbar top by the height BarUtil reports, pairing with the immersive window
        // state set just above.
        binding.toolbar.setPadding(0,BarUtil.getWindowStateHeight(this),0,0);
        // The view model binds itself to the layout in its constructor, so it must be created
        // after setContentView has produced the binding.
        viewModel = new LoginPasswordViewModel(this, binding);
        intView();
    }

    private void intView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The phone number comes from saved preferences with an empty default, so getPhone returns
        // "" when none was stored and requests then go out with an empty phone.
        phone = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending start message so no timer begins after destroy, then cancels a running
        // timer so its ticks stop writing to the binding; the view model then releases its
        // request.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }
    /**
     * The getters read the fields live and trim spaces, so the view model's emptiness and length
     * checks count trimmed text.
     */
    public String getPwd1(){return binding.pwd1.getText().toString().trim();}
    public String getPwd2(){return binding.pwd2.getText().toString().trim();}
    public String getSMScode(){return binding.etSmscode.getText().toString().trim();}
    public String getPhone(){return phone;}

    /**
     * Resets the stored login state (flags to false, strings to empty), then starts the login
     * screen in a new task with the old task cleared, so pressing back cannot return here.
     */
    public void newLogin(){
        SPUtils.put(this, "com.saneki.starday.login", false);
        SPUtils.put(this, "com.saneki.starday.phone", "");
        SPUtils.put(this, "com.saneki.starday.token","");
        SPUtils.put(this, "com.saneki.starday.memberId","");
        SPUtils.put(this, "com.saneki.starday.pwd", "");
        SPUtils.put(this, "com.saneki.starday.setpaypwd", false);
        SPUtils.put(this, "com.saneki.starday.alipayauth", false);
        SPUtils.put(this, "com.saneki.starday.verified", false);
        SPUtils.put(this, "com.saneki.starday.gesture", false);
        SPUtils.put(this, "com.saneki.starday.logintype", "");
        Intent intent = new Intent(this, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Created with the activity on the main thread, so handleMessage and the timer it builds run
     * there; only message 1 is acted on.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                // Each tick shows whole seconds left by integer division, e.g. 59400 ms shows
                // "59s", and keeps the button disabled; onFinish re-enables it and sets the
                // send-code label and a different colour back.
                countDownTimer = new CountDownTimer(60*1000,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText(millisUntilFinished/1000+"s");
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

    /**
     * Called by the view model after a successful send; posting to the handler keeps timer
     * creation on the handler's thread.
     */
    public void openTiming() {
        handler.sendEmptyMessage(1);
    }
}
