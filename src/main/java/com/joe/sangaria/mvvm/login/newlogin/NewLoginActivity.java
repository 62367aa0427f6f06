/*
 * Hosts the login screen, which switches between SMS-code login and password login within one
 * layout. NewLoginViewModel receives this activity and its binding. The public getters expose the
 * typed input, and pwdlogin, SMSlogin and openTiming change the screen. Text watchers and onResume
 * enable the login button when the phone has 11 characters and either the password has at least 6
 * or the code exactly 6. openTiming posts a message whose handler starts a 60 second countdown on
 * the send-code button, and the Start extra decides whether leaving opens MainActivity.
 */
package com.joe.sangaria.mvvm.login.newlogin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityNewLoginBinding;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.BarUtil;

/**
 * 新用户登录页面
 * <p>
 */
public class NewLoginActivity extends BaseActivity {


    private NewLoginViewModel viewModel;//ViewModel层
    private ActivityNewLoginBinding binding;
    /**
     * Read from the Start extra in onCreate with a default of 200; only the value 1000 changes
     * what happens on exit.
     */
    private int startActivity;//为1000时返回后打开MainActivity
    /**
     * Holds the untrimmed text of the SMS code field. It is empty until that field is first
     * edited.
     */
    private String smsCode = "";//验证码
    private CountDownTimer countDownTimer;
    /**
     * Created on the main thread with no looper argument, so its messages run there and may update
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            switch (msg.what) {
                //倒计时60s
                case 1: {
                    // 60000 ms in total with a tick every 1000 ms; each message 1 creates a new
                    // timer and replaces the field that onDestroy cancels.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Integer division drops the remainder, so 45300 ms left shows "45s".
                            binding.sendCode.setText(l / 1000 + "s");
                            binding.sendCode.setTextColor(Color.parseColor("#4e4e4e"));
                            // Kept disabled while counting, so no new code can be requested until
                            // onFinish enables it again.
                            binding.sendCode.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            binding.sendCode.setEnabled(true);
                            binding.sendCode.setText("发送验证码");
                            binding.sendCode.setTextColor(Color.parseColor("#EA2129"));
                        }
                    };
                    countDownTimer.start();
                }
                break;
            }


        }
    };
    /**
     * Starts false, so the screen opens in SMS mode and onResume applies the code-length rule.
     */
    private boolean isPwdlogin = false;//是否为密码登录

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_login);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // Built after the binding because the view model takes it.
        viewModel = new NewLoginViewModel(this, binding);
        intView();
        startActivity = getIntent().getIntExtra("Start", 200);
    }


    /**
     * 设置View
     */
    private void intView() {


        //设置返回击事件
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With Start 1000 the back arrow opens MainActivity before closing, so leaving
                // login lands on the main screen.
                if (startActivity==1000){
                    startActivity(new Intent(NewLoginActivity.this,MainActivity.class));
                }

                finish();
            }
        });

        //密码输入监听
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The password-mode rule from onResume, run on every password edit whatever the
                // current mode.
                if (binding.phone.getText().length() == 11 && binding.password.getText().length() >= 6) {
                    binding.login.setEnabled(true);
                } else {
                    binding.login.setEnabled(false);
                }
            }
        });


        //验证码输入监听
        binding.etSmscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code must be exactly 6 characters, unlike the password's minimum of 6.
                if (binding.phone.getText().length() == 11 && binding.etSmscode.getText().length() == 6) {
                    binding.login.setEnabled(true);
                } else {
                    binding.login.setEnabled(false);
                }

                // Stored on every edit, so getSmsCode does not need to read the field.
                smsCode = editable.toString();

            }
        });


    }


    /**
     * 此处accountId为phone 密码为password
     *
     * @return accountId
     */
    public String getPhone() {
        return binding.phone.getText().toString().trim();
    }


    /**
     * 此处accountId为phone 密码为password
     *
     * @return password
     */
    public String password() {
        return binding.password.getText().toString().trim();
    }


    /**
     * 是否为密码登录
     *
     * @return isPwdlogin 是否为密码登录
     */
    public boolean isPwdlogin() {
        return isPwdlogin;
    }


    /**
     * 获取短信验证码
     *
     * @return 短信验证码
     */
    public String getSmsCode() {
        return smsCode;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the rule that matches the current mode each time the screen returns to the
        // foreground.
        if (isPwdlogin) {
            if (binding.phone.getText().length() == 11 && binding.password.getText().length() >= 6) {
                binding.login.setEnabled(true);
            } else {
                binding.login.setEnabled(false);
            }
        } else {
            if (binding.phone.getText().length() == 11 && binding.etSmscode.getText().length() == 6) {
                binding.login.setEnabled(true);
            } else {
                binding.login.setEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending message 1, so the handler cannot create a timer after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);   /* 注意，一定要把handler的所有消息取消掉 */
        if (countDownTimer != null) {
            // Cancelling stops further onTick and onFinish calls, which would write to the
            // destroyed activity's views.
            countDownTimer.cancel();
        }
        viewModel.onDestroy();
    }

    /**
     * 密码登录专属控件设置
     */
    public void pwdlogin() {
        isPwdlogin = true;
        binding.llSms.setVisibility(View.GONE);
        binding.pwdLayout.setVisibility(View.VISIBLE);
        binding.retrievePwd.setVisibility(View.VISIBLE);
        binding.loginTitle.setText("账号密码登录");
        binding.loginType.setText("短信验证码登录");

    }


    /**
     * 短信登录控件显示
     */
    public void SMSlogin() {
        isPwdlogin = false;
        binding.pwdLayout.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the link's space in the layout while it is hidden.
        binding.retrievePwd.setVisibility(View.INVISIBLE);
        binding.llSms.setVisibility(View.VISIBLE);
        binding.loginTitle.setText("短信验证码登录");
        binding.loginType.setText("账号密码登录");
    }


    // 开始发送验证码倒计时
    public void openTiming() {
        // Goes through the handler, so the countdown is created and started on the main thread.
        handler.sendEmptyMessage(1);
    }


    /**
     * 设置返回按钮监听
     */

    @Override
    public void onBackPressed() {
        // super finishes the activity first; with Start 1000, MainActivity is then started as
        // well.
        super.onBackPressed();
        if (startActivity == 1000) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
