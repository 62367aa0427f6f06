/*
 * Connects SmsInputActivity to SmsInputModel for code-based login. login sends the phone from the
 * activity together with the completed code. A 200 response saves the session fields and then
 * requests settings with the stored token. The settings handlers save three flags and open
 * MainActivity, closing this screen whether or not the settings request succeeded. sendCode
 * requests a fresh code and restarts the activity's countdown on success. The remaining methods
 * navigate to other screens or close this one.
 */
package com.joe.sangaria.mvvm.login.newlogin.inputcode;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.databinding.ActivitySmsInputBinding;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwdActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class SmsInputViewModel implements BaseViewModel,
        SmsInputModel.GetSettingCallBack, SmsInputModel.SendCodeCallBack, SmsInputModel.SmsLoginCallBack {

    private final SmsInputModel model;
    private SmsInputActivity view;
    private ActivitySmsInputBinding binding;

    public SmsInputViewModel(SmsInputActivity smsInputActivity, ActivitySmsInputBinding binding) {
        this.binding = binding;
        this.view = smsInputActivity;
        binding.setViewModel(this);
        this.model = new SmsInputModel();
        model.setGetSettingCallBack(this);
        model.setSendCodeCallBack(this);
        // Only the three callbacks this class implements are registered.
        model.SmsLoginCallBack(this);
    }

    public void login(String smsCode) {
        // The phone comes from the activity's intent extra, not from an editable field.
        model.SMSlogin(this.view.getPhone(), smsCode);
    }

    public void back(View view) {
        this.view.finish();
    }


    @Override
    public void smsLoginSuccess(smsLogin smsLogin) {
        view.hideProgress();
        // Only code 200 stores a session. Any other code shows the server's message.
        if (smsLogin.getCode() == 200){
            SPUtils.put(this.view,"com.saneki.starday.login",true);
            // The activity sets getSMSCode() right after calling login, before this callback runs.
            SPUtils.put(this.view, "com.saneki.starday.smscode", this.view.getSMSCode());
            SPUtils.put(this.view, "com.saneki.starday.phone", this.view.getPhone());
            // Uses the same "0002" marker that the SMS path of the main login screen stores.
            SPUtils.put(this.view, "com.saneki.starday.logintype", "0002");
            SPUtils.put(this.view, "com.saneki.starday.token", smsLogin.getData().getToken());
            SPUtils.put(this.view, "com.saneki.starday.realname", smsLogin.getData().getMember().getRealname());
            // The token must be stored before this line, because the settings request reads it
            // back from storage.
            model.getSetting((String) SPUtils.get(this.view,"com.saneki.starday.token",""));
        }else {
            view.hideProgress();
            T.showShort(this.view,smsLogin.getMessage().toString());
        }
    }

    @Override
    public void smsLoginError() {
        T.showShort(this.view,"服务器繁忙，登录失败");
    }

    @Override
    public void setSettingSuccess(Setting setting) {
        // When the code is not 200, no flags are written, but openMain still runs below.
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
        // A settings failure still leads to the main screen, and the saved login stays in place.
        openMain();
    }

    private void openMain() {
        Intent intent = new Intent(this.view, MainActivity.class);
        this.view.startActivity(intent);
        // Finishing here keeps this screen out of the back stack behind MainActivity.
        this.view.finish();
    }


    public void register(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view,RegisterActivity.class);
        this.view.startActivity(intent);
        // Unlike retrievePwd, register closes this screen after starting the next one.
        this.view.finish();
    }

    public void sendCode(View view) {
        // Requires exactly 11 characters in the phone number from the intent before asking for a
        // new code.
        if (this.view.getPhone().length() != 11){
            T.showShort(this.view,"请输入正确的手机号");
            return;
        }
        this.view.showProgress();
        model.sendCode(this.view.getPhone());
    }

    public void pwdlogin(View view) {
        // Switching to password login just closes this screen.
        this.view.finish();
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
    public void sendCodeSuccess(SendSMSLogin sendSMSLogin) {
        view.hideProgress();
        if (sendSMSLogin.getCode() == 200){
            // The countdown restarts only when the server returns 200.
            view.openTiming();
            T.showShort(this.view,"发送成功");
        }else {
            T.showShort(this.view,sendSMSLogin.getMessage());
        }
    }


    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(this.view,"服务器繁忙,发送失败");
    }
}
