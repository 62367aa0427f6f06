/*
 * Runs the network requests the main screen needs: the current app version, password login,
 * SMS-code login and the user's account settings. Each method builds an RxJava 1 Observable from
 * the Retrofit service, subscribes on the io scheduler and delivers the single result on the
 * Android main thread. The result goes to one of four callback interfaces, which MainViewModel
 * implements and registers in its constructor. All four requests share one observable field and
 * one subscription field, so each new call replaces the previous references and onDestroy cancels
 * only the latest. Errors are logged and reported to the callback without the exception.
 */
package com.joe.sangaria.mvvm.main;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.AppVersion;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainModel implements BaseModel {
    /**
     * The callbacks are called without null checks, so each one must be set before its request
     * starts.
     */
    private LoginCallBack loginCallBack;
    private SmsLoginCallBack smsLoginCallBack;
    private GetSettingCallBack getSettingCallBack;
    private VersionCallBack versionCallBack;
    private Observable observable;
    private Subscription subscription;

    // Setter for the SMS login callback.
    public void SmsLoginCallBack(SmsLoginCallBack smsLoginCallBack) {
        this.smsLoginCallBack = smsLoginCallBack;
    }
    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public void setGetSettingCallBack(GetSettingCallBack getSettingCallBack) {
        this.getSettingCallBack = getSettingCallBack;
    }

    public void setVersionCallBack(VersionCallBack versionCallBack) {
        this.versionCallBack = versionCallBack;
    }

    public void getVersion() {
        // Unlike the other requests, the version check passes the request address as an argument.
        observable = GetRetrofitService
                .getRetrofitService()
                .getNowAppVersion("https://admin.example/admin/appVersionApi/getVersion");
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppVersion>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        versionCallBack.versionError();
                    }
                    @Override
                    public void onNext(AppVersion appVersion) {
                        versionCallBack.versionSuccess(appVersion);
                    }
                });
    }



    public void login(final String username, final String password) {
        observable = GetRetrofitService.getRetrofitService().login(username, password);
        // The subscriber is an anonymous inner class, so it holds a reference to this model until
        // the subscription ends or is cancelled.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        loginCallBack.loginError();
                    }
                    @Override
                    public void onNext(Login login) {
                        loginCallBack.loginSuccess(login);
                    }
                });
    }

    public void SMSlogin(String phone, String smsCode) {
        observable = GetRetrofitService.getRetrofitService().smslogin(phone, smsCode);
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
                    public void onNext(smsLogin login) {
                        smsLoginCallBack.smsLoginSuccess(login);
                    }
                });
    }




    public void getSetting(String token) {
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

    @Override
    public void onDestroy() {
        // Cancels the last request that was started, so its callback cannot fire after the view
        // model is torn down. Earlier requests whose references were overwritten are not reached
        // from here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Each interface pairs a success method, which receives the parsed response, with an error
     * method, which receives nothing.
     */
    interface VersionCallBack {
        void versionSuccess(AppVersion appVersion);
        void versionError();
    }

    interface LoginCallBack {
        void loginSuccess(Login login);
        void loginError();
    }


    interface SmsLoginCallBack {
        void smsLoginSuccess(smsLogin login);
        void smsLoginError();
    }


    interface GetSettingCallBack {
        void setSettingSuccess(Setting setting);
        void setSettingError();
    }

}
