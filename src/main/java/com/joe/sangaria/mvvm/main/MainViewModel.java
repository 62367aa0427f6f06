/*
 * Connects MainActivity to MainModel: it registers itself for all four model callbacks in its
 * constructor and forwards the version, login, SMS-login and settings requests. It turns each
 * result into an activity call, a toast or stored preferences. Login results with code 200 go to
 * the activity; other codes clear the saved login flag and open NewLoginActivity. A successful
 * settings response is copied into three boolean preferences and a real-name preference. onDestroy
 * must be called so the model cancels its latest request.
 */
package com.joe.sangaria.mvvm.main;

import android.content.Intent;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.AppVersion;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

class MainViewModel implements BaseViewModel, MainModel.LoginCallBack,
        MainModel.GetSettingCallBack, MainModel.VersionCallBack, MainModel.SmsLoginCallBack{

    private MainModel model;
    private MainViewModel viewModel;
    private MainActivity view;
    private ActivityMainBinding binding;
    private String realName;

    public MainViewModel(MainActivity view, ActivityMainBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new MainModel();
        model.setLoginCallBack(this);
        model.setGetSettingCallBack(this);
        model.setVersionCallBack(this);
        model.SmsLoginCallBack(this);
    }



    public void getVersion() {
        model.getVersion();
    }


    public void login(String username, String password) {
        model.login(username, password);
    }

    public void smslogin(String phone, String smsCode) {
        model.SMSlogin(phone,smsCode);
    }



    @Override
    public void loginSuccess(Login login) {
        // A parsed response with any code other than 200 clears the stored login flag and opens
        // NewLoginActivity. A network error, handled below, only shows a toast and leaves the flag
        // as it was.
        if (login.getCode() == 200) {
            view.loginSuccess(login);
        } else {
            SPUtils.put(view, "com.saneki.starday.login", false);
            Intent intent = new Intent(view, NewLoginActivity.class);
            view.startActivity(intent);
            T.showShort(view, "自动登录失败");
        }
    }

    @Override
    public void loginError() {
        T.showShort(view, "自动登录失败");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }



    public void getSetting(String token) {
        // The argument is ignored; the token saved in preferences is used.
        model.getSetting((String) SPUtils.get(view, "com.saneki.starday.token", ""));
    }

    @Override
    public void setSettingSuccess(Setting setting) {
        // A non-200 settings response changes nothing and shows nothing.
        if (setting.getCode() == 200) {
            // Each switch handles only 0 and 1; any other value leaves the stored preference
            // unchanged. For example, an isVerified of 2 keeps whatever verified and real-name
            // values were saved before.
            switch (setting.getData().getIsVerified()) {
                case 0:
                    // The real name is cleared together with the verified flag, so a stale name is
                    // not kept for an unverified account.
                    SPUtils.put(view, "com.saneki.starday.verified", false);
                    SPUtils.put(view, "com.saneki.starday.realname", "");
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.verified", true);
                    SPUtils.put(view, "com.saneki.starday.realname", setting.getData().getRealName());
                    break;
            }

            switch (setting.getData().getIsAliPayAuth()) {
                case 0:
                    SPUtils.put(view, "com.saneki.starday.alipayauth", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.alipayauth", true);
                    break;
            }



            switch (setting.getData().getIsSetPayPwd()) {
                case 0:
                    SPUtils.put(view, "com.saneki.starday.setpaypwd", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.setpaypwd", true);
                    break;
            }

        }

    }

    @Override
    public void setSettingError() {
        view.showView(3);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }


    @Override
    public void versionSuccess(AppVersion appVersion) {
        view.version(appVersion);
    }

    /**
     * A failed version check is ignored; the activity is not told.
     */
    @Override
    public void versionError() {

    }

    @Override
    public void smsLoginSuccess(smsLogin login) {
        if (login.getCode() == 200) {
            view.smsloginSuccess(login);
        } else {
            SPUtils.put(view, "com.saneki.starday.login", false);
            Intent intent = new Intent(view, NewLoginActivity.class);
            view.startActivity(intent);
            // Unlike password login, the toast here shows the server's own message.
            T.showShort(view, login.getMessage().toString());
        }
    }

    @Override
    public void smsLoginError() {
        T.showShort(view, "自动登录失败");
    }
}
