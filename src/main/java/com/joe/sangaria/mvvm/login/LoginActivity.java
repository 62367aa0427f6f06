/*
 * Login screen offering password and SMS-code sign-in, backed by a LoginViewModel, with getters
 * exposing the trimmed phone, password and code values. On creation it stores a default login type
 * in shared preferences and records which screen launched it. On back it may open MainActivity.
 * Two text watchers switch the login button to its active background once the phone field is
 * filled and either the password or the SMS code is ready.
 */
package com.joe.sangaria.mvvm.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityLoginBinding;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;

    private String startActivity = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new LoginViewModel(this, binding);


        // May be null when the extra is absent. onBackPressed calls equals on the literal, so a
        // null value simply fails the comparison.
        startActivity = getIntent().getStringExtra("StartActivity");
        //设置默认登录方式并存入本地
        SPUtils.put(this,"com.saneki.starday.logintype","0001");


        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only on password edits, so filling the phone after the password does not
                // change the button. Nothing here restores the old background if a condition stops
                // holding.
                if(!binding.phone.getText().toString().equals("")){
                    //当密码的长度不小于6，才能将登录按钮变色
                    if(binding.password.getText().length()>=6){
                        binding.login.setBackgroundResource(R.mipmap.btn);
                    }
                }
            }
        });

        binding.SMScode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check for the SMS-code path: it fires only on code edits and needs a
                // non-empty phone. Any non-empty code is enough, with no length rule.
                if(!binding.phone.getText().toString().equals("")){
                    //验证码不为空，才能将登录按钮变色
                    if(!binding.SMScode.getText().toString().equals("")){
                        binding.login.setBackgroundResource(R.mipmap.btn);
                    }
                }
            }
        });

    }

    public String getPhone(){
        // All three getters trim leading and trailing whitespace, so a phone made only of spaces
        // reads as empty.
        return binding.phone.getText().toString().trim();
    }

    public String password(){
        return binding.password.getText().toString().trim();
    }

    public String getSMSCode(){return binding.SMScode.getText().toString().trim();}


    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already finished this activity. When it was launched with
        // StartActivity001, MainActivity is started in its place.
        if ("StartActivity001".equals(startActivity)){
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }
}
