/*
 * Runs the login-related network calls through Retrofit and RxJava: sending an SMS code, password
 * login, SMS-code login, and fetching settings with a token. Each call subscribes on the io
 * scheduler, delivers on the Android main thread and logs its input or error. It then hands the
 * single response, or the failure, to that call's callback interface. All four share one
 * Observable field and one Subscription field, so each new call replaces the stored ones and
 * onDestroy cancels only the last. A caller must register the matching callback before starting a
 * call, since the subscribers invoke it without a null check.
 */
package com.joe.sangaria.mvvm.login;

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

public class LoginModel implements BaseModel {

    /**
     * Each receiver is read only by the subscriber of its own call, so an unset one matters only
     * if that call is made.
     */
    private LoginCallBack loginCallBack;
    private SendCodeCallBack sendCodeCallBack;
    private SmsLoginCallBack smsLoginCallBack;
    private GetSettingCallBack getSettingCallBack;

    private Subscription subscription;
    private Observable observable;

    /**
     * Setter for smsLoginCallBack, which must run before SMSlogin is called.
     */
    public void SmsLoginCallBack(SmsLoginCallBack smsLoginCallBack) {this.smsLoginCallBack = smsLoginCallBack;}
    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack){this.sendCodeCallBack = sendCodeCallBack;}
    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }
    public void setGetSettingCallBack(GetSettingCallBack getSettingCallBack){this.getSettingCallBack = getSettingCallBack;}


    //发送短信验证码接口
    public void sendCode(String phone){
        L.d("获取验证码 手机号"+phone);

        // The response arrives in onNext as a SendSMSLogin body. Its content is not examined here,
        // only passed on.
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
                    public void onNext(SendSMSLogin m) {
                        sendCodeCallBack.sendCodeSuccess(m);
                    }
                });
    }

    //密码登录接口
    public void login(String phone, String password) {
        L.d("密码登录："+phone);

        // Phone and password are passed to the service unchanged.
        observable = GetRetrofitService.getRetrofitService().login(phone, password);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The failure is logged with toString and then reported without the
                        // Throwable, so the receiver cannot tell causes apart.
                        loginCallBack.loginError();

                    }

                    @Override
                    public void onNext(Login bean) {
                        loginCallBack.loginSuccess(bean);
                    }
                });
    }


    //短信验证码登录接口
    public void SMSlogin(String phone,String code ){
        L.d("短信验证码登录："+phone);
        // Uses the same pattern with the smsLogin body type. The phone and code go to the service
        // as given.
        observable = GetRetrofitService.getRetrofitService().smslogin(phone,code);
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
                    public void onNext(smsLogin bean) {
                        smsLoginCallBack.smsLoginSuccess(bean);
                    }
                });
    }


    //获取设置接口
    public void getSetting(String token){
        // Fetches the settings for the given token. The Setting body goes to setSettingSuccess,
        // and any failure goes to setSettingError.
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
                    public void onNext(Setting bean) {
                        getSettingCallBack.setSettingSuccess(bean);
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Stops delivery for whichever call was started last. Earlier calls are no longer
        // referenced here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }


    /**
     * Each interface pairs a success method taking the response body with an error method that
     * takes nothing.
     */
    interface LoginCallBack{
        void loginSuccess(Login bean);
        void loginError();
    }

    interface SendCodeCallBack{
        void sendCodeSuccess(SendSMSLogin m);
        void sendCodeError();
    }

    interface SmsLoginCallBack{
        void smsLoginSuccess(smsLogin bean);
        void smsLoginError();
    }

    interface GetSettingCallBack{
        void setSettingSuccess(Setting bean);
        void setSettingError();
    }
}
