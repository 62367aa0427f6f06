/*
 * Wraps three Retrofit requests: fetching an auth sign, submitting an auth code, and logging in.
 * Each runs on the io scheduler and delivers its result on the Android main thread to a callback
 * set through the matching setter. The callback must be set before its request starts, because
 * onNext and onError call it directly. The observable and subscription fields are shared by all
 * three methods, so each new request replaces the previous one and onDestroy acts on whichever was
 * started last.
 */
package com.joe.sangaria.mvvm.main.mine.setting.alipay;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Auth;
import com.joe.sangaria.bean.AuthSign;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlipayAuthorizationModel implements BaseModel {
    /**
     * Receives the login result, which the view model uses to obtain a fresh token.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    /**
     * Receives the server's answer to a submitted auth code.
     */
    interface AuthCallBack {
        void authSuccess(Auth auth);

        void authError();
    }

    /**
     * Receives the signed string that the SDK's authV2 needs.
     */
    interface GetAuthSignCallBack {
        void authSignSuccess(AuthSign authSign);

        void authSignError();
    }

    private GetAuthSignCallBack getAuthSignCallBack;
    private AuthCallBack authCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setAuthCallBack(AuthCallBack authCallBack) {
        this.authCallBack = authCallBack;
    }

    public void setGetAuthSignCallBack(GetAuthSignCallBack getAuthSignCallBackCallBack) {
        this.getAuthSignCallBack = getAuthSignCallBackCallBack;
    }

    /**
     * Hold only the most recent request, whichever of the three methods started it.
     */
    private Subscription subscription;
    private Observable observable;

    /**
     * Every emitted AuthSign goes to authSignSuccess whatever its code, leaving code checks to the
     * callback; onCompleted does nothing.
     */
    public void getAuthSign(String token) {
        observable = GetRetrofitService.getRetrofitService().authSign(token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AuthSign>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Transport, HTTP or parse failures arrive here after being logged, and go
                        // to the error callback instead of the success one.
                        getAuthSignCallBack.authSignError();
                    }

                    @Override
                    public void onNext(AuthSign authSign) {
                        getAuthSignCallBack.authSignSuccess(authSign);
                    }
                });
    }

    /**
     * Same pattern as getAuthSign, sending the SDK's auth code together with the token.
     */
    public void auth(String authCode, String token) {
        observable = GetRetrofitService.getRetrofitService().auth(authCode, token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Auth>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        authCallBack.authError();
                    }

                    @Override
                    public void onNext(Auth auth) {
                        authCallBack.authSuccess(auth);
                    }
                });
    }

    /**
     * Logs in with the given phone and password; onNext logs only a fixed message, not the token.
     */
    public void getToken(String phone, String password) {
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
                        getTokenCallBack.getTokenError();
                    }

                    @Override
                    public void onNext(Login login) {
                        Log.d("日常打log重新获取token", "token response received");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before any request was made.
        if (subscription != null) subscription.unsubscribe();
        if (observable != null) observable.unsubscribeOn(Schedulers.io());
    }

}
