/*
 * Wraps the four login-related requests: password login, fetching settings with a token, sending a
 * login SMS code and logging in with that code. Each method gets an Observable from the Retrofit
 * service, subscribes on the IO scheduler, observes on the Android main thread and passes the
 * single result or error to its own callback interface. That callback must be registered through
 * the matching setter first. All four share the observable and subscription fields, which
 * onDestroy uses to unsubscribe the most recent request.
 */
package com.joe.sangaria.mvvm.login.newlogin;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * NewLogin的Model层
 */
public class NewLoginModel implements BaseModel {
    /**
     * Reassigned by each request method, so it refers to the latest request started.
     */
    private Observable observable;//Observable对象
    private Subscription subscription;//Subscription对象
    private LoginCallBack loginCallBack;//账号密码登录回调
    private SendCodeCallBack sendCodeCallBack;//发送验证码回调
    private GetSettingCallBack getSettingCallBack;//同步登录参数回调
    private SmsLoginCallBack smsLoginCallBack;//短信登录回调

    //短信登录回调接口
    interface SmsLoginCallBack {
        /**
         * Called on the main thread with the parsed body; smsLoginError carries no detail about
         * the failure.
         */
        void smsLoginSuccess(smsLogin smsLogin);

        void smsLoginError();

    }


    //发送验证码回调接口
    interface SendCodeCallBack {
        void sendCodeSuccess(SendSMSLogin send);

        void sendCodeError();

    }


    //密码登录回调接口
    interface LoginCallBack {
        void loginSuccess(Login login);

        void loginError();
    }

    //同步登录参数回调接口
    interface GetSettingCallBack {
        void setSettingSuccess(Setting setting);

        void setSettingError();
    }

    //短信登录回调
    public void SmsLoginCallBack(SmsLoginCallBack smsLoginCallBack) {
        // Registers the callback used by SMSlogin; it must be called before SMSlogin.
        this.smsLoginCallBack = smsLoginCallBack;
    }

    /**
     * 设置获取验证码回调
     *
     * @param sendCodeCallBack SendCodeCallBack
     */
    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }


    //密码登录回调
    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }


    //同步登录参数回调
    public void setGetSettingCallBack(GetSettingCallBack getSettingCallBack) {
        this.getSettingCallBack = getSettingCallBack;
    }


    /**
     * 密码登录
     *
     * @param accountId 手机号
     * @param password  密码
     */

    public void login(final String accountId, String password) {
        L.d("密码登录：" + accountId);

        // Only builds the request; nothing is sent until the subscribe call below.
        observable = GetRetrofitService.getRetrofitService().login(accountId, password);

        // Work runs on the IO scheduler and the result returns on the main thread, so the callback
        // can update views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        L.d("e = " + e.toString());
                        // The callback learns only that the request failed; the cause is logged
                        // but not passed on.
                        loginCallBack.loginError();
                    }

                    @Override
                    public void onNext(Login login) {

                        loginCallBack.loginSuccess(login);

                    }
                });


    }


    /**
     * 同步登录参数
     */

    public void getSetting(String token) {

        // The token is supplied by the caller; this model keeps no login state of its own.
        observable = GetRetrofitService.getRetrofitService().getSetting(token);

        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Setting>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getSettingCallBack.setSettingError();
                    }

                    @Override
                    public void onNext(Setting setting) {

                        getSettingCallBack.setSettingSuccess(setting);
                    }
                });


    }


    /**
     * 发送登录短信验证码
     *
     * @param phone 手机号码
     */
    public void sendCode(String phone) {

        L.d("获取验证码 手机号" + phone);
        // Unlike registration's sendSMS, this request takes only the phone number.
        observable = GetRetrofitService.getRetrofitService().sendSMSLogin(phone);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMSLogin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        sendCodeCallBack.sendCodeError();
                    }

                    @Override
                    public void onNext(SendSMSLogin sendSMS) {

                        sendCodeCallBack.sendCodeSuccess(sendSMS);
                    }
                });


    }


    /**
     * 短信登录
     *
     * @param phone 手机号
     * @param code  验证码
     */

    public void SMSlogin(String phone, String code) {
        L.d("短信验证码登录：" + phone);
        // Phone and code are sent exactly as passed in, so any trimming must happen in the caller.
        observable = GetRetrofitService.getRetrofitService().smslogin(phone, code);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<smsLogin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        smsLoginCallBack.smsLoginError();
                    }

                    @Override
                    public void onNext(smsLogin smsLogin) {
                        // Any parsed body arrives here, including one that reports a failed login;
                        // judging its status is left to the callback.
                        smsLoginCallBack.smsLoginSuccess(smsLogin);
                    }

                });


    }


    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // Unsubscribing stops the pending result from reaching a callback after the screen is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }


}
