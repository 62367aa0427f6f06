/*
 * Second step: the user retypes the payment password, and if it equals the one carried from
 * ChangePwd1Activity, ChangePwd2ViewModel submits it with the sms code and the stored token. The
 * view model reads the code and password back through getSmsCode and getNewPwd. On success it
 * calls refreshsetPay and finishes this screen along with the earlier steps. onDestroy passes on
 * to the view model so its pending request is dropped.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityChangePwd2Binding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;
import com.lwjfork.code.CodeEditText;

public class ChangePwd2Activity extends BaseActivity {


    private ActivityChangePwd2Binding binding;

    private ChangePwd2ViewModel viewModel;
    private String smsCode;
    private String newPwd;
    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd2);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        SlideBack(false);
        // Built after the binding exists, because the view model keeps a reference to that
        // binding.
        viewModel = new ChangePwd2ViewModel(this, binding);
        binding.setView(this);
        initView();
    }

    private void initView() {
        smsCode = getIntent().getStringExtra("smsCode");
        newPwd = getIntent().getStringExtra("newPwd");
        // Token is read once here with an empty-string default; a re-login in the view model reads
        // the new token itself and does not update this field.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {

            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence text) {
                // Only a match sends the request; otherwise a toast says the two entries differ
                // and nothing is cleared here.
                if (newPwd.equals(text)) {
                    viewModel.newSetPay(token);
                } else {
                    T.showLong(ChangePwd2Activity.this, "两次密码输入不一致");
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getNewPwd() {
        return newPwd;
    }

    //通知相关界面更新，设置了支付密码
    public void refreshsetPay() {
        Intent intent = new Intent();
        // Implicit broadcast with no extras; any receiver registered for this action is told that
        // a payment password is now set.
        intent.setAction("com.saneki.starday.broadcast.setting");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
