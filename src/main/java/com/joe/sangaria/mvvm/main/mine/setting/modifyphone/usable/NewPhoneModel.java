/*
 * Runs three network requests through Retrofit and RxJava: sending an SMS code to a phone,
 * submitting the new phone with that code through updatePhone, and logging in again with phone and
 * password for a fresh token. Each follows the same path. It runs on the io scheduler and is
 * observed on the Android main thread. Each item goes to the matching callback's success method,
 * and any error is logged and reported through that callback's error method. Every setter must be
 * called before its request, because the subscribers call the listener without a null check. The
 * shared subscription and observable fields keep only the newest request, so onDestroy cancels
 * only that one.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.UpdatePhone;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPhoneModel implements BaseModel {
    /**
     * One listener per request kind, each null until its setter runs.
     */
    private SendPhoneSMSCallBack sendPhoneSMSCallBack;
    private CheckVerCodeCallBack checkVerCodeCallBack;
    private GetTokenCallBack getTokenCallBack;
    /**
     * Overwritten by every request method, so an earlier in-flight request is no longer referenced
     * here.
     */
    private Subscription subscription;
    private Observable observable;

    interface SendPhoneSMSCallBack {
        void sendPhoneSMSSuccess(SendSMS sendSMS);

        void sendPhoneSMSError();
    }

    interface CheckVerCodeCallBack {
        void checkVerCodeSuccess(UpdatePhone updatePhone);

        void checkVerCodeError();
    }


    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }

    public void setSendPhoneSMSCallBack(SendPhoneSMSCallBack sendPhoneSMSCallBack) {
        this.sendPhoneSMSCallBack = sendPhoneSMSCallBack;
    }

    public void sendPhoneSMS(String phone) {
        observable = GetRetrofitService.getRetrofitService().sendPhoneSMS(
                phone, 0);
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) lets
        // the listener update views directly.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Any failure, such as a network error or a bad response, becomes
                        // sendPhoneSMSError with no details; the exception is only logged.
                        sendPhoneSMSCallBack.sendPhoneSMSError();
                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {
                        // The parsed body is forwarded whatever its business code; the listener
                        // interprets it.
                        sendPhoneSMSCallBack.sendPhoneSMSSuccess(sendSMS);
                    }
                });
    }

    public void checkVerCode(String token, String phone, String code) {
        // Token, phone and code are passed in that order, together with a fixed "1".
        observable = GetRetrofitService.getRetrofitService().updatePhone(token, phone, code, "1");
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<UpdatePhone>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Like the SMS call, every failure is reduced to one error callback, with
                        // the exception text only in the log.
                        checkVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(UpdatePhone updatePhone) {
                        // A rejected code still arrives here if the server answers with a body, so
                        // the listener must check the code inside UpdatePhone.
                        checkVerCodeCallBack.checkVerCodeSuccess(updatePhone);
                    }
                });
    }

    public void getToken(String phone, String pwd) {
        observable = GetRetrofitService.getRetrofitService().login(
                phone, pwd);
        // Same scheduling as the other two requests; its result feeds the token-recovery path
        // through GetTokenCallBack.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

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
                        // Logs a fixed text only, never the login body or token.
                        Log.d("日常打log重新获取token", "token received");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Null until the first request, hence the check.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
