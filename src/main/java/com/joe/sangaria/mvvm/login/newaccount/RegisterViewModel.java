/*
 * Drives the register screen: it holds the activity and its binding, owns a RegisterModel and
 * listens for two of its callbacks. A send-code tap validates input, asks the model whether the
 * number is registered and, only when it is not, asks the model to send the SMS code. A successful
 * send opens the code-entry screen with the phone number. The progress indicator is shown before
 * the requests and hidden in every result callback.
 */
package com.joe.sangaria.mvvm.login.newaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.AccountIsReg;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.ActivityNewAccountBinding;
import com.joe.sangaria.mvvm.login.registercode.RegisterCodeActivity;
import com.joe.sangaria.mvvm.register.protocoldetail.ProtocolDetailActivity;
import com.joe.sangaria.utils.T;

/**
 * 注册ViewModel层
 * <p>
 */

public class RegisterViewModel implements BaseViewModel, RegisterModel.AccountIsRegCallBack, RegisterModel.SendCodeCallBack {

    private final RegisterModel model;//Model层

    private RegisterActivity view;

    private ActivityNewAccountBinding binding;


    public RegisterViewModel(RegisterActivity view, ActivityNewAccountBinding binding) {
        this.binding = binding;
        this.view = view;
        // Exposes this object to the layout, so bound views can call sendCode and login.
        binding.setViewModel(this);
        model = new RegisterModel();
        model.setSendCodeCallBack(this);
        model.setAccountIsRegCallBack(this);
    }

    /**
     * 注册协议2、跳转到协议详情页面
     */
    public void protocol2() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // proId tells ProtocolDetailActivity which agreement to show: 2 here for the first link, 3
        // in protocol3 for the second.
        bundle.putInt("proId", 2);
        intent.putExtras(bundle);
        intent.setClass(view, ProtocolDetailActivity.class);
        view.startActivity(intent);
    }

    /**
     * 注册协议3、跳转到协议详情页面
     */
    public void protocol3() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("proId", 3);
        intent.putExtras(bundle);
        intent.setClass(view, ProtocolDetailActivity.class);
        view.startActivity(intent);
    }


    /**
     * 获取验证码button 点击事件响应
     *
     * @param view View
     */
    public void sendCode(View view) {


        // Counts raw characters, so 11 digits with a trailing space fail, while any 11 characters
        // pass and are then trimmed by getPhone.
        if (binding.phone.getText().length() != 11) {
            T.showShort(this.view, "请输入正确的手机号");
            return;
        }

        if (!this.view.isAgree()) {
            T.showShort(this.view, "请先同意协议和隐私政策");
            return;
        }
        this.view.showProgress();

        model.getAccountIsReg(this.view.getPhone());


    }

    @Override
    public void accountIsRegSuccess(AccountIsReg isReg) {
        // Code 6002 from the server means the number is already taken; any other code, error codes
        // included, goes on to send the SMS.
        if (isReg.getCode() == 6002) {
            view.hideProgress();
            T.showShort(view, "手机号已注册");
        } else {
            // Progress is already showing from sendCode; showing it again keeps it up for the
            // second request.
            view.showProgress();
            model.sendCode(this.view.getPhone());
        }


    }

    @Override
    public void accountIsRegError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {

        model.onDestroy();
    }

    @Override
    public void sendCodeSuccess(SendSMS sendSMS) {
        view.hideProgress();
        // Only code 200 counts as sent; for any other code the server's own message is shown.
        if (sendSMS.getCode() == 200) {
            T.showShort(view, "发送成功");
            Intent intent = new Intent(view, RegisterCodeActivity.class);
            // The phone is read from the field again at this moment, so an edit made during the
            // requests is what gets passed on.
            intent.putExtra("phone", view.getPhone());
            view.startActivity(intent);
        } else {
            T.showShort(view, sendSMS.getMessage());
        }
    }

    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙,发送失败");
    }

    /**
     * 返回
     *
     * @param view View
     */
    public void login(View view) {
        this.view.finish();
    }
}
