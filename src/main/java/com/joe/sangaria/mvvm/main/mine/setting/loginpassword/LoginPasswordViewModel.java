/*
 * Drives the reset-login-password form. It registers itself as the model's send-code, check-code
 * and reset-password callbacks, and it is set as the layout's view model for its click handlers.
 * Confirm validates the inputs, then chains two requests, code check and then password reset,
 * while one progress indicator stays shown. A 200 result from the reset sends the user to log in
 * again.
 */
package com.joe.sangaria.mvvm.main.mine.setting.loginpassword;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.RetrievePwd;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.ActivityLoginPasswordBinding;
import com.joe.sangaria.utils.T;

public class LoginPasswordViewModel implements BaseViewModel, LoginPasswordModel.SendCodeCallBack
    ,LoginPasswordModel.CheckVerCodeCallBack, LoginPasswordModel.RetrievePwdCallBack{

    private LoginPasswordActivity view;
    private LoginPasswordModel model;
    private ActivityLoginPasswordBinding binding;

    public LoginPasswordViewModel(LoginPasswordActivity view, ActivityLoginPasswordBinding binding){
        this.view = view;
        this.binding = binding;
        // Set on the binding so the layout can reach back, sendCode and confirm.
        binding.setViewModel(this);
        model = new LoginPasswordModel();
        model.setSendCodeCallBack(this);
        model.setCheckVerCodeCallBack(this);
        model.setRetrievePwdCallBack(this);
    }

    public void back(View v ){
        view.finish();
    }
    /**
     * Checks run in order and stop at the first failure: code present and exactly 6 chars, both
     * passwords present, second at least 6 chars, then equality. Because equality comes last, the
     * first password also meets the length rule, e.g. "abc12" entered twice is rejected for
     * length.
     */
    public void confirm(View v){
        if(view.getSMScode().isEmpty()){
            T.showShort(view, "请输入验证码");
            return;
        }
        if(view.getSMScode().length() != 6){
            T.showShort(view, "请正确输入验证码");
            return;
        }
        if(view.getPwd1().isEmpty()){
            T.showShort(view, "请输入新密码");
            return;
        }
        if(view.getPwd2().isEmpty()){
            T.showShort(view, "请再次输入新密码");
            return;
        }
        if(view.getPwd2().length()<6){
            T.showShort(view, "请输入6位字母+数字组合");
            return;
        }

        if(!view.getPwd1().equals(view.getPwd2())){
            T.showShort(view, "新密码输入不一致");
            return;
        }
        // Progress stays visible through both the check and the reset request; only the later
        // callbacks hide it.
        view.showProgress();
        model.checkVerCode(view.getSMScode(), view.getPhone());
    }
    public void sendCode(View v){
        view.showProgress();
        model.sendCode(view.getPhone());
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void sendCodeSuccess(SendSMS result) {
        view.hideProgress();
        // Only code 200 counts as sent and starts the resend countdown; other codes show the
        // server's message.
        if(result.getCode() == 200){
            T.showShort(view,"发送成功");
            view.openTiming();
        }else {
            T.showShort(view, result.getMessage());
        }
    }
    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙,发送失败");
    }

    @Override
    public void checkVerCodeSuccess(CheckVerCode result) {
        // On a 200 check the reset starts with the phone, first password and code, read again from
        // the fields at this moment; progress stays shown.
        if(result.getCode() == 200 ){
            model.retrievePwd(view.getPhone(), view.getPwd1(), view.getSMScode());
        }else {
            view.hideProgress();
            T.showShort(view, "验证码错误");
        }
    }
    @Override
    public void checkVerCodeError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙,发送失败");
    }

    @Override
    public void retrievePwdSuccess(RetrievePwd result) {
        view.hideProgress();
        // On 200, newLogin clears the session and opens login; on any other code the screen just
        // closes.
        if(result.getCode() == 200){
            T.showShort(view, "修改密码成功");
            view.newLogin();
            view.finish();
        }else {
            T.showShort(view,"修改密码失败");
            view.finish();
        }
    }
    @Override
    public void retrievePwdError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
