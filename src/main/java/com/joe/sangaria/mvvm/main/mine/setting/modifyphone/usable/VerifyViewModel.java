/*
 * Drives the verify screen the same way NewPhoneViewModel drives the new-phone screen, but against
 * VerifyModel and with no length check before sending the code. getSmsCode asks for an SMS to the
 * phone the activity received, and checkVerCode submits the completed code with the cached token.
 * Code 200 opens NewPhoneActivity, 5001 triggers a silent re-login from saved credentials followed
 * by a resubmission of the same code, and any other code shows the server message.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.UpdatePhone;
import com.joe.sangaria.databinding.ActivityVerifyBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class VerifyViewModel implements BaseViewModel, VerifyModel.SendPhoneSMSCallBack, VerifyModel.CheckVerCodeCallBack, VerifyModel.GetTokenCallBack {
    private VerifyActivity view;
    private ActivityVerifyBinding binding;
    private VerifyModel model;
    /**
     * Kept so getTokenSuccess can resend the code the user typed without asking for it again.
     */
    private String verCode;

    public VerifyViewModel(VerifyActivity view, ActivityVerifyBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new VerifyModel();
        model.setSendPhoneSMSCallBack(this);
        model.setCheckVerCodeCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void getSmsCode(View view) {
        // No validation here: the phone comes from the intent extra, not from user input.
        this.view.showProgress();
        model.sendPhoneSMS(this.view.getPhone());
    }

    public void checkVerCode(String verCode) {
        view.showProgress();
        this.verCode = verCode;
        model.checkVerCode(view.getToken(), view.getPhone(), verCode);
    }

    @Override
    public void sendPhoneSMSSuccess(SendSMS sendSMS) {
        view.hideProgress();
        if (sendSMS.getCode() == 200) {
            T.showShort(view, "发送成功");
            // Starts the activity's 60-second countdown only after a 200 reply.
            view.downTimer();
        } else {
            T.showShort(view, sendSMS.getMessage());
        }
    }

    @Override
    public void sendPhoneSMSError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void checkVerCodeSuccess(UpdatePhone updatePhone) {
        switch (updatePhone.getCode()) {
            case 200:
                view.hideProgress();
                // No extras are passed, unlike the 200 branch in NewPhoneViewModel.
                Intent intent = new Intent(view, NewPhoneActivity.class);
                view.startActivity(intent);
                break;
            case 5001:
                // Stores the logged-out state first; getTokenSuccess sets it back to true only on
                // a 200 login, so a failed login leaves it false.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String userPhone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(userPhone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, updatePhone.getMessage());
                break;
        }
    }

    @Override
    public void checkVerCodeError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // The activity's token was read once in onCreate and would still be the rejected
                // one, so the retry reads the refreshed token straight from preferences.
                model.checkVerCode((String) SPUtils.get(view, "com.saneki.starday.token", ""), view.getPhone(), verCode);
                break;
            case 3001:
                view.hideProgress();
                // Both failure branches hide progress and end the flow without resubmitting the
                // code.
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                view.hideProgress();
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "toKen过期，请重新登录");
    }
}
