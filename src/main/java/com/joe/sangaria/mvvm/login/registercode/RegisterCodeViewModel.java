/*
 * Drives the registration code screen: it sends or resends the SMS code and checks the
 * six-character code the user typed, both through RegisterCodeModel. Progress is shown before each
 * request and hidden in its callbacks. A successful resend restarts the activity's countdown. A
 * code accepted with status 200 opens InvitationCodeActivity with the phone number and closes this
 * screen.
 */
package com.joe.sangaria.mvvm.login.registercode;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.ActivityRegisterCodeBinding;
import com.joe.sangaria.mvvm.login.invitationcode.InvitationCodeActivity;
import com.joe.sangaria.utils.T;

public class RegisterCodeViewModel implements BaseViewModel, RegisterCodeModel.SendCodeCallBack,
        RegisterCodeModel.CheckVerCodeCallBack {

    private ActivityRegisterCodeBinding binding;
    private final RegisterCodeModel model;
    private RegisterCodeActivity view;

    public RegisterCodeViewModel(RegisterCodeActivity view, ActivityRegisterCodeBinding binding) {
        this.binding = binding;
        this.view = view;
        binding.setViewModel(this);
        model = new RegisterCodeModel();
        // Only the send and check callbacks are registered here, and this class never calls
        // getAccountIsReg.
        model.setSendCodeCallBack(this);
        model.setCheckVerCodeCallBack(this);
    }

    public void checkVerCode(View v) {
        // The trimmed code must be exactly 6 characters; for example 12345 shows a toast and sends
        // nothing.
        if (view.getEtSmscode().length() != 6) {
            T.showShort(view, "请正确输入验证码");
            return;
        }

        view.showProgress();
        model.checkVerCode(view.getEtSmscode(), view.getPhone());
    }

    /**
     * Makes no local check on the phone taken from the launching intent, so each resend goes
     * straight to the server.
     */
    public void sendCode(View v) {
        view.showProgress();
        model.sendCode(view.getPhone());
    }

    @Override
    public void sendCodeSuccess(SendSMS code) {
        view.hideProgress();
        if (code.getCode() == 200) {
            T.showShort(view, "发送成功");
            // Restarts the 60-second countdown so the button is disabled again after a successful
            // resend.
            view.openTiming();
        } else {
            T.showShort(view, code.getMessage());
        }
    }

    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙,发送失败");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void checkVerCodeSuccess(CheckVerCode code) {
        view.hideProgress();
        // Only status 200 moves on, passing the same phone under the key phone and finishing this
        // screen.
        if (code.getCode() == 200) {
            Intent intent = new Intent(view, InvitationCodeActivity.class);
            intent.putExtra("phone", view.getPhone());
            view.startActivity(intent);
            view.finish();
        } else {
            // Any non-200 status shows a fixed wrong-code toast rather than the server's own
            // message.
            T.showShort(view, "验证码错误");

        }
    }

    @Override
    public void checkVerCodeError() {
        view.hideProgress();
        // Reuses the send-failure text for a failed check request.
        T.showShort(view, "服务器繁忙,发送失败");
    }
}
