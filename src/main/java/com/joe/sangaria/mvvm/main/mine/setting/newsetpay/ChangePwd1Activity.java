/*
 * First step of entering a new payment password: it takes the sms code passed in by the caller,
 * waits for the user to fill the code-entry box, then opens ChangePwd2Activity with both the code
 * and the typed password as extras. The static instancePwd1 lets ChangePwd2ViewModel close this
 * screen once the password is saved.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityChangePwd1Binding;
import com.joe.sangaria.utils.BarUtil;
import com.lwjfork.code.CodeEditText;

public class ChangePwd1Activity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * destroying an older instance does not wipe a newer one.
     */
    public static ChangePwd1Activity instancePwd1;

    private ActivityChangePwd1Binding binding;

    private String smsCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instancePwd1 = this;
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd1);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        SlideBack(false);
        binding.setView(this);
        initView();
    }

    private void initView() {
        // May be null if the starter passed no extra; it is forwarded unchanged to the next
        // screen.
        smsCode = getIntent().getStringExtra("smsCode");

        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {

            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence text) {
                Intent intent = new Intent(ChangePwd1Activity.this, ChangePwd2Activity.class);
                intent.putExtra("smsCode", smsCode);
                intent.putExtra("newPwd", text.toString());
                startActivity(intent);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instancePwd1 == this) {
            instancePwd1 = null;
        }
    }
}
