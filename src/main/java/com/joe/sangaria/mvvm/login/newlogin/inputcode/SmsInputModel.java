/*
 * Wraps four Retrofit requests made through GetRetrofitService: sending a login code, password
 * login, SMS login and fetching settings. Each request subscribes on the io scheduler and delivers
 * on the Android main thread. onNext goes to the matching callback's success method and onError
 * goes to its error method. Every request overwrites the shared observable and subscription
 * fields, so onDestroy can unsubscribe only the most recent request. Callbacks are plain fields
 * and must be registered before a response arrives.
 */
package com.joe.sangaria.mvvm.login.newlogin.inputcode;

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

public class SmsInputModel implements BaseModel {
    /**
     * Both fields hold only the latest request. If two calls overlap, the earlier subscription is
     * no longer reachable from here.
     */
    private Observable observable;
    private Subscription subscription;
    private LoginCallBack loginCallBack;
    private GetSettingCallBack getSettingCallBack;
    private SendCodeCallBack sendCodeCallBack;
    private SmsLoginCallBack smsLoginCallBack;

    /**
     * This setter is named after the interface rather than with a set prefix.
     */
    public void SmsLoginCallBack(SmsLoginCallBack smsLoginCallBack) {
        this.smsLoginCallBack = smsLoginCallBack;
    }

    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public void setGetSettingCallBack(GetSettingCallBack getSettingCallBack) {
        this.getSettingCallBack = getSettingCallBack;
    }


    public void sendCode(String phone) {
        // Only the phone number is passed to L.d here.
        L.d("获取验证码 手机号" + phone);
        observable = GetRetrofitService.getRetrofitService()
                .sendSMSLogin(phone);
        // Work runs on the io scheduler, and results are observed on the main thread so callbacks
        // can update views directly.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMSLogin>() {
                    // onCompleted is left empty in all four requests. Results reach callers only
                    // through onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        L.d("e = " + throwable.toString());
                        SmsInputModel.this.sendCodeCallBack.sendCodeError();
                    }

                    @Override
                    public void onNext(SendSMSLogin sendSMSLogin) {
                        SmsInputModel.this.sendCodeCallBack.sendCodeSuccess(sendSMSLogin);
                    }
                });
    }

    public void login(String phone, String pwd) {
        // The password is sent in the request but is not passed to L.d.
        L.d("密码登录：" + phone);
        observable = GetRetrofitService.getRetrofitService()
                .login(phone, pwd);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        SmsInputModel.this.loginCallBack.loginError();
                    }

                    @Override
                    public void onNext(Login login) {
                        SmsInputModel.this.loginCallBack.loginSuccess(login);
                    }
                });
    }

    /**
     * Sends the phone and the code the user entered. The response goes to smsLoginCallBack.
     */
    public void SMSlogin(String phone, String smsCode) {
        L.d("短信验证码登录：" + phone);
        observable = GetRetrofitService.getRetrofitService().smslogin(phone, smsCode);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<smsLogin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        L.d("e = " + throwable.toString());
                        SmsInputModel.this.smsLoginCallBack.smsLoginError();
                    }

                    @Override
                    public void onNext(smsLogin smsLogin) {
                        SmsInputModel.this.smsLoginCallBack.smsLoginSuccess(smsLogin);
                    }
                });
    }

    /**
     * The token is passed through unchanged. Callers read it from storage right after saving it.
     */
    public void getSetting(String token){
        observable = GetRetrofitService.getRetrofitService().getSetting(token);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Setting>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        L.d("e = " + throwable.toString());
                        SmsInputModel.this.getSettingCallBack.setSettingError();
                    }

                    @Override
                    public void onNext(Setting setting) {
                        SmsInputModel.this.getSettingCallBack.setSettingSuccess(setting);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the latest request from calling back into a destroyed screen.
        if (subscription != null){
            subscription.unsubscribe();
        }
        if (observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * These interfaces are package-private, so only classes in this package can implement them.
     */
    interface GetSettingCallBack{
        void setSettingSuccess(Setting setting);
        void setSettingError();
    }
    interface SendCodeCallBack{
        void sendCodeSuccess(SendSMSLogin sendSMSLogin);
        void sendCodeError();
    }
    interface LoginCallBack{
        void loginSuccess(Login login);
        void loginError();
    }
    interface SmsLoginCallBack{
        void smsLoginSuccess(smsLogin smsLogin);
        void smsLoginError();
    }
}
