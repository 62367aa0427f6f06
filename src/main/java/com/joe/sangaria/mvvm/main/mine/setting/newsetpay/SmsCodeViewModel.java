/*
 * Logic for the SMS-code screen. getSmsCode sends a code to the phone stored in SPUtils.
 * checkVerCode asks the server to verify what the user typed. A verification reply of 200 opens
 * ChangePwd1Activity with the code in the "smsCode" extra. The constructor registers this object
 * for both model callbacks.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.ActivitySmsCodeBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class SmsCodeViewModel implements BaseViewModel
        , SmsCodeModel.SendSMSCallBack
        , SmsCodeModel.CheckVerCodeCallBack {

    private SmsCodeActivity view;
    private ActivitySmsCodeBinding binding;
    private SmsCodeModel model;
    private String phone;
    private String verCode;

    public SmsCodeViewModel(SmsCodeActivity activity, ActivitySmsCodeBinding binding) {
        view = activity;
        this.binding = binding;
        this.binding.setViewModel(this);
        model = new SmsCodeModel();
        model.setSendSMSCallBack(this);
        model.setCheckVerCodeCallBack(this);
    }

    public void back(View view) {
        this.view.finish();
    }

    public void getSmsCode(View view) {
        this.view.showProgress();
        // This stores the phone in the field that checkVerCode later sends with the code.
        phone = (String) SPUtils.get(this.view, "com.saneki.starday.phone", "");
        model.sendSMS(phone, 3);
    }

    /**
     * Uses the phone field set by getSmsCode; if no code was requested on this screen, that field
     * is still null when it is passed to the model.
     */
    public void checkVerCode(String verCode){
        // Kept so checkVerCodeSuccess can forward exactly the code that was verified.
        this.verCode = verCode;
        model.checkVerCode(verCode,phone);
    }

    @Override
    public void sendSMSSuccess(SendSMS sendSMS) {
        // Only code 200 calls downTimer to start the countdown. Other codes show the server's
        // message.
        if (sendSMS.getCode() == 200) {
            view.hideProgress();
            view.downTimer();
            T.showShort(view, "发送成功");
        } else {
            view.hideProgress();
            T.showShort(view, sendSMS.getMessage());
        }
    }

    @Override
    public void sendSMSError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void checkVerCodeSuccess(CheckVerCode checkVerCode) {
        if (checkVerCode.getCode() == 200) {
            // Opens ChangePwd1Activity without finishing this screen, so this screen stays
            // underneath it.
            Intent intent = new Intent(view,ChangePwd1Activity.class);
            intent.putExtra("smsCode",verCode);
            view.startActivity(intent);
        }else {
            T.showShort(view,checkVerCode.getMessage());
        }
    }

    /**
     * A failed request shows a fixed message, and the typed code remains in the input.
     */
    @Override
    public void checkVerCodeError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
