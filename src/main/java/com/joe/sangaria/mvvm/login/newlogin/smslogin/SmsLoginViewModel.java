/*
 * Handles the SMS-login screen's actions: it binds itself to the layout, navigates to the
 * register, password-login and password-recovery screens, and drives the send-code request through
 * SmsLoginModel. Both outcomes of a send hide the progress shown before it. A 200 status opens
 * SmsInputActivity with the phone number and closes this screen, while other statuses show the
 * server's message.
 */
package com.joe.sangaria.mvvm.login.newlogin.smslogin;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.databinding.ActivitySmsLoginBinding;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.login.newlogin.inputcode.SmsInputActivity;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwdActivity;
import com.joe.sangaria.utils.T;

public class SmsLoginViewModel implements BaseViewModel, SmsLoginModel.SendCodeCallBack {

    private ActivitySmsLoginBinding binding;
    private final SmsLoginModel model;
    private SmsLoginActivity view;

    public SmsLoginViewModel(SmsLoginActivity view, ActivitySmsLoginBinding binding) {
        this.binding = binding;
        this.view = view;
        // Exposes this object to the layout as its viewModel variable, and the model's results
        // come back through the callback set just below.
        binding.setViewModel(this);
        model = new SmsLoginModel();
        model.setSendCodeCallBack(this);
    }


    //用户注册
    public void register(View view) {
        // Starts registration without finishing this screen, so back returns here, unlike pwdlogin
        // and retrievePwd.
        Intent intent = new Intent();
        intent.setClass(this.view, RegisterActivity.class);
        this.view.startActivity(intent);
    }

    //发送短信验证码
    public void sendCode(View v) {
        // Re-checks the 11-character rule that the activity's watcher applies to the button, so a
        // call with any other length only shows a toast and sends nothing.
        if (binding.phone.getText().length() != 11) {
            T.showShort(view, "请输入正确的手机号");
            return;
        }
        // The progress shown here is hidden in whichever callback the model fires, success or
        // error.
        view.showProgress();
        model.sendCode(view.getPhone());

    }

    //用户密码登录
    public void pwdlogin(View v){
        // Switches to password login and finishes this screen, so back does not return to the SMS
        // form.
        Intent intent = new Intent();
        intent.setClass(view, NewLoginActivity.class);
        view.startActivity(intent);
        view.finish();
    }


    //找回密码
    public void retrievePwd(View v) {
        Intent intent = new Intent();
        intent.setClass(view, RetrievePwdActivity.class);
        view.startActivity(intent);
        view.finish();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void sendCodeSuccess(SendSMSLogin code) {
        view.hideProgress();
        // Only status 200 counts as sent, and any other status keeps the user here with the
        // server's message.
        if (code.getCode() == 200) {
            T.showShort(view, "发送成功");
            Intent intent = new Intent(view, SmsInputActivity.class);
            // The number is read again from the field at response time and passed under the key
            // phone to the code-entry screen.
            intent.putExtra("phone", view.getPhone());
            view.startActivity(intent);
            view.finish();
        } else {
            T.showShort(view, code.getMessage());
        }
    }

    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙,发送失败");
    }
}
