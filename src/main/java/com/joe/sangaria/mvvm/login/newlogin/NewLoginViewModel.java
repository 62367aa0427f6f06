/*
 * Runs the phone login screen: it validates input, asks NewLoginModel to log in by password or by
 * SMS code, and requests a verification code. The constructor attaches this object to the layout
 * binding and registers it as the model's four callbacks, so each network result comes back to one
 * of its handler methods. After a successful login it saves session fields, then fetches account
 * settings with the saved token. It saves three settings flags and opens MainActivity, and it does
 * so even when the settings request fails.
 */
package com.joe.sangaria.mvvm.login.newlogin;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.databinding.ActivityNewLoginBinding;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwdActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class NewLoginViewModel implements BaseViewModel,
        NewLoginModel.LoginCallBack, NewLoginModel.GetSettingCallBack, NewLoginModel.SendCodeCallBack, NewLoginModel.SmsLoginCallBack {

    private final NewLoginModel model;
    private NewLoginActivity view;
    private ActivityNewLoginBinding binding;
    /**
     * Starts true, and only loginType reads or flips it to switch the form. login() chooses its
     * branch from view.isPwdlogin() instead, so the two must stay in step through the view.
     */
    private boolean isSMSLogin = true;

    public NewLoginViewModel(NewLoginActivity newLoginActivity, ActivityNewLoginBinding binding) {
        this.binding = binding;
        this.view = newLoginActivity;
        // The public methods that take a View have the shape of click handlers, and this call
        // exposes them to the layout.
        binding.setViewModel(this);
        this.model = new NewLoginModel();
        model.setLoginCallBack(this);
        model.setGetSettingCallBack(this);
        model.setSendCodeCallBack(this);
        model.SmsLoginCallBack(this);
    }

    public void login(View view){
        // The phone length must be exactly 11 characters. A 10-digit entry is rejected here before
        // any network call is made.
        if (this.view.getPhone().length() != 11){
            T.showShort(this.view,"请输入正确的手机号");
            return;
        }
        // The view decides the mode. The password branch needs a non-empty password, and the SMS
        // branch needs a non-empty code.
        if (this.view.isPwdlogin()){
            if (this.view.password().isEmpty()){
                T.showShort(this.view,"密码输入不正确");
                return;
            }else {
                this.view.showProgress();
                model.login(this.view.getPhone(),this.view.password());
            }
        }else {
            if (this.view.getSmsCode().isEmpty()){
                T.showShort(this.view,"请输入验证码");
                return;
            }
            model.SMSlogin(this.view.getPhone(),this.view.getSmsCode());
        }


    }

    @Override
    public void loginSuccess(Login login) {
        view.hideProgress();
        // 200 is the only success code. Any other code shows the server's message and stores
        // nothing.
        if (login.getCode() == 200){
            SPUtils.put(this.view,"com.saneki.starday.login",true);
            // The password path stores the entered password and the marker "0001". The SMS path
            // stores the code and "0002" under the same logintype key.
            SPUtils.put(this.view, "com.saneki.starday.pwd", this.view.password());
            SPUtils.put(this.view, "com.saneki.starday.phone", this.view.getPhone());
            SPUtils.put(this.view, "com.saneki.starday.logintype", "0001");
            SPUtils.put(this.view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(this.view, "com.saneki.starday.memberId", login.getData().getMember().getId());
            SPUtils.put(this.view, "com.saneki.starday.realname", login.getData().getMember().getRealname());
            // The token is read back from storage, not from the response, so the put on the token
            // key must come before this line.
            model.getSetting((String) SPUtils.get(this.view,"com.saneki.starday.token",""));
        }else {
            view.hideProgress();
            T.showShort(this.view,login.getMessage().toString());
        }
    }

    @Override
    public void setSettingSuccess(Setting setting) {
        // When the code is not 200, the flags are skipped but the main screen still opens.
        if (setting.getCode() == 200){
            //是否实名认证了
            switch (setting.getData().getIsVerified()){
                case 0:
                    SPUtils.put(view, "com.saneki.starday.verified", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.verified", true);
                    break;
            }

            //是否支付宝认证了
            switch (setting.getData().getIsAliPayAuth()){
                case 0:
                    SPUtils.put(view, "com.saneki.starday.alipayauth", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.alipayauth", true);
                    break;
            }

            //是否设置支付密码了
            switch (setting.getData().getIsSetPayPwd()){
                case 0:
                    SPUtils.put(view, "com.saneki.starday.setpaypwd", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.setpaypwd", true);
                    break;
            }
        }
        openMain();
    }

    @Override
    public void setSettingError() {
        T.showShort(this.view,"服务器繁忙，请稍后重试");
        // A settings failure does not undo the login. The stored session stays and the app moves
        // on to the main screen.
        openMain();
    }

    /**
     * finish() removes the login screen, so Back from MainActivity does not return to it.
     */
    private void openMain() {
        Intent intent = new Intent(this.view, MainActivity.class);
        this.view.startActivity(intent);
        this.view.finish();
    }


    @Override
    public void loginError() {
        view.hideProgress();
        T.showShort(this.view,"服务器错误，登陆失败");
    }

    public void register(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view,RegisterActivity.class);
        this.view.startActivity(intent);
    }

    public void sendCode(View view) {
        // The length check reads the bound phone field directly, but the request sends
        // view.getPhone().
        if (binding.phone.getText().length() != 11){
            T.showShort(this.view,"请输入正确的手机号");
            return;
        }
        this.view.showProgress();
        model.sendCode(this.view.getPhone());
    }

    public void loginType(View view) {
        if (isSMSLogin){
            isSMSLogin = false;
            this.view.pwdlogin();
        }else {
            isSMSLogin = true;
            this.view.SMSlogin();
        }

    }

    public void retrievePwd(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view,RetrievePwdActivity.class);
        this.view.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void sendCodeSuccess(SendSMSLogin login) {
        view.hideProgress();
        if (login.getCode() == 200){
            T.showShort(this.view,"发送成功");
            // The view starts its resend countdown only after the server accepts the request with
            // code 200.
            view.openTiming();
        }else {
            T.showShort(this.view,login.getMessage());
        }
    }


    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(this.view,"服务器繁忙,发送失败");
    }

    @Override
    public void smsLoginSuccess(smsLogin login) {
        view.hideProgress();
        if (login.getCode() == 200){
            SPUtils.put(this.view,"com.saneki.starday.login",true);
            SPUtils.put(this.view, "com.saneki.starday.smscode", this.view.getSmsCode());
            SPUtils.put(this.view, "com.saneki.starday.phone", this.view.getPhone());
            SPUtils.put(this.view, "com.saneki.starday.logintype", "0002");
            SPUtils.put(this.view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(this.view, "com.saneki.starday.memberId", login.getData().getMember().getId());
            // realname is written only when it is non-null, so a null value leaves any earlier
            // stored name in place.
            if (login.getData().getMember().getRealname() != null){
                SPUtils.put(this.view, "com.saneki.starday.realname", login.getData().getMember().getRealname());
            }

            model.getSetting((String) SPUtils.get(this.view,"com.saneki.starday.token",""));
        }else {
            view.hideProgress();
            T.showShort(this.view,login.getMessage().toString());
        }
    }


    @Override
    public void smsLoginError() {
        T.showShort(this.view,"服务器繁忙，登录失败");
    }

}
