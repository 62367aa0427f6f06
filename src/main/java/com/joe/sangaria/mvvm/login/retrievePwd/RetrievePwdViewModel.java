/*
 * Links RetrievePwdActivity to RetrievePwdModel for the single-screen recovery flow and serves as
 * the layout's click handler. It checks for an 11-character phone number and a 6-character code
 * before asking the model to send or check a code. It receives the model's results as callbacks: a
 * send reply with code 200 starts the activity's countdown. A check reply with code 200 opens
 * SetPasswordActivity with the phone and code and then finishes the screen.
 */
package com.joe.sangaria.mvvm.login.retrievePwd;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.ActivityRetrievePwdBinding;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.setpassword.SetPasswordActivity;
import com.joe.sangaria.utils.T;

/**
 * 忘记密码ViewModel
 */
public class RetrievePwdViewModel implements BaseViewModel, RetrievePwdModel.SendCodeCallBack, RetrievePwdModel.CheckVerCodeCallBack {

    private ActivityRetrievePwdBinding binding;
    private RetrievePwdActivity view;
    private RetrievePwdModel model;


    public RetrievePwdViewModel(RetrievePwdActivity view, ActivityRetrievePwdBinding binding) {
        this.binding = binding;
        this.view = view;
        // Registers itself as the layout's viewModel variable so the layout can call back,
        // register, sendCode and confirm.
        binding.setViewModel(this);
        model = new RetrievePwdModel();
        model.setSendCodeCallBack(this);
        model.setCheckVerCodeCallBack(this);
    }


    /**
     * The View parameter shadows the field, so this.view is needed to reach the activity.
     */
    public void back(View view) {
        this.view.finish();
    }

    public void register(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view, RegisterActivity.class);
        this.view.startActivity(intent);
        this.view.finish();
    }

    /**
     * 获取验证码
     */
    public void sendCode(View view) {
        // The length is checked on the raw field text, while the model receives the trimmed text
        // from getPhone.
        if (binding.phone.getText().length() != 11) {
            T.showShort(this.view, "请输入正确的手机号");
            return;
        }
        this.view.showProgress();
        model.sendCode(this.view.getPhone());
    }

    /**
     * 校验验证码
     */
    public void confirm(View view) {
        if (this.view.getPhone().length() != 11) {
            T.showShort(this.view, "请输入正确的手机号");
            return;
        }
        if (this.view.getEtSmscode().length() != 6) {
            T.showShort(this.view, "请正确输入验证码");
            return;
        }
        // No progress indicator is shown for this request, unlike sendCode.
        model.checkVerCode(this.view.getEtSmscode(), this.view.getPhone());
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void sendCodeSuccess(SendSMS sendSMS) {
        view.hideProgress();
        // Only code 200 starts the 60-second countdown; any other code shows the server's message.
        if (sendSMS.getCode() == 200) {
            T.showShort(view, "发送成功");
            view.openTiming();
        } else {
            T.showShort(view, sendSMS.getMessage());
        }
    }

    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙,发送失败");
    }

    @Override
    public void checkVerCodeSuccess(CheckVerCode checkVerCode) {
        if (checkVerCode.getCode() == 200) {
            // Extras pass isNewUser=false plus the phone and code, and this screen finishes so
            // Back does not return to it.
            Intent intent = new Intent(view, SetPasswordActivity.class);
            intent.putExtra("isNewUser", false);
            intent.putExtra("phone", view.getPhone());
            intent.putExtra("smscode", view.getEtSmscode());
            view.startActivity(intent);
            view.finish();
        } else {
            T.showShort(view, "验证码错误");
        }
    }

    @Override
    public void checkVerCodeError() {
        // Uses the same message as a failed send.
        view.hideProgress();
        T.showShort(view, "服务器繁忙,发送失败");
    }
}
