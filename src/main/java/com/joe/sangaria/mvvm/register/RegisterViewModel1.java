/*
 * Presents step one. It is bound to the layout, so its back, next and sendCode methods receive
 * button presses, and it is the callback for all four RegisterModel1 requests. next starts a
 * chain: check the SMS code, then compare the passwords and register. On success it moves to step
 * two, stores the phone number and password in preferences, and logs in to save a token. Every
 * failure in the chain hides the progress indicator started by next and shows a toast.
 */
package com.joe.sangaria.mvvm.register;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.RegisterFragment1Binding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class RegisterViewModel1 implements BaseViewModel, RegisterModel1.GetCheckVerCodeCallBack,
        RegisterModel1.GetSendRegister1CallBack, RegisterModel1.SendSMSCallBack, RegisterModel1.LoginCallBack {
    private RegisterFragment1 view;
    private RegisterFragment1Binding binding;
    private final RegisterModel1 model;

    public RegisterViewModel1(RegisterFragment1 view, RegisterFragment1Binding binding) {
        this.view = view;
        this.binding = binding;
        // Binding the view model lets the layout call these methods on clicks, so it has to happen
        // in the constructor.
        binding.setViewModel(this);
        model = new RegisterModel1();
        model.setGetCheckVerCodeCallBack(this);
        model.setGetSendRegister1CallBack(this);
        model.setSendSMSCallBack(this);
        model.setLoginCallBack(this);
    }


    public void sendCode(View v) {
        // The countdown starts before the request and is not undone if sending fails, so the
        // button stays locked for the full 60 seconds either way.
        view.downTimer();
        model.sendSMS(view.getPhone(), 1);
    }


    public void back(View v) {
        view.back();
    }

    public void next(View v) {
        view.showProgress();
        model.checkVerCode(view.getCode(), view.getPhone());
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void checkVerCodeSuccess(CheckVerCode checkVerCode) {
        // 200 is the server's success code, and any other code means the SMS code was rejected.
        // The passwords are compared only after the code is accepted, so a mismatch is found after
        // one server round trip.
        if (checkVerCode.getCode() == 200) {
            if (view.getPwd().equals(view.getPwd2())) {
                model.sendRegister1(view.getPhone(), view.getPwd(), view.getCode(),
                        view.getInCode());
            } else {
                view.hideProgress();
                T.showShort(view.getContext(), "两次密码输入不一致");
            }
        } else {
            view.hideProgress();
            T.showShort(view.getContext(), "验证码错误");
        }
    }

    @Override
    public void checkVerCodeError() {
        view.hideProgress();
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void SendRegisterSuccess(AccountReg1 accountReg1) {
        // The phone number is saved here so that step two, which has no phone field, can read it
        // under the same key.
        if (accountReg1.getCode() == 200) {
            view.hideProgress();
            T.showShort(view.getContext(), "注册成功");
            view.next();
            SPUtils.put(view.getContext(),"com.saneki.starday.phone",view.getPhone());
            SPUtils.put(view.getContext(),"com.saneki.starday.pwd",view.getPwd());
            // The login result only updates preferences. By this point the user is already on step
            // two and the progress indicator is hidden.
            model.login(view.getPhone(),view.getPwd());
        } else {
            view.hideProgress();
            T.showShort(view.getContext(), accountReg1.getMessage());
        }
    }

    @Override
    public void SendRegisterError() {
        view.hideProgress();
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void sendSMSSuccess(SendSMS sendSMS) {
        // A 200 code shows a success toast; any other code shows the server's own message. The
        // countdown keeps running in both cases.
        if (sendSMS.getCode() == 200) {
            T.showShort(view.getContext(), "发送成功");
        } else {
            T.showShort(view.getContext(), sendSMS.getMessage());
        }
    }

    @Override
    public void sendSMSError() {
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void loginSuccess(Login login) {
        // A login code other than 200 leaves preferences unchanged and shows nothing.
        if (login.getCode() == 200) {
            SPUtils.put(view.getContext(),"com.saneki.starday.login",true);
            SPUtils.put(view.getContext(),"com.saneki.starday.token",login.getData().getToken());
        }
    }

    @Override
    public void loginError() {
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }
}
