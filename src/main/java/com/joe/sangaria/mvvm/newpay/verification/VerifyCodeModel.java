/*
 * Runs the network calls of the verification page with RxJava: it sends the bank SMS, fetches the
 * SMS count and logs in again for a fresh token. Each call builds an Observable from
 * GetRetrofitService and subscribes on the io scheduler. It delivers the result on the Android
 * main thread to one of three callback interfaces. The callbacks must be set through the setters
 * before any request is made, because onNext and onError call them without a null check. onDestroy
 * stops the request that was started last.
 */
package com.joe.sangaria.mvvm.newpay.verification;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Trans;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyCodeModel implements BaseModel {

    /**
     * Each request overwrites subscription and observable, so both refer to the call started most
     * recently.
     */
    private Subscription subscription;
    private SendPhoneSMSCallBack sendPhoneSMSCallBack;
    private HuifuSmsNumCallBack huifuSmsNumCallBack;

    private GetTokenCallBack getTokenCallBack;
    private Observable observable;

    /**
     * The success method receives the parsed body whatever its code, and the receiver interprets
     * that code. The error method is called when the request itself fails and reaches onError.
     */
    interface SendPhoneSMSCallBack {
        void sendPhoneSMSSuccess(Trans bean);

        void sendPhoneSMSError();
    }

    interface HuifuSmsNumCallBack {
        void huifuSmsNumSuccess(HuifuSmsNum bean);

        void huifuSmsNumError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login bean);

        void getTokenError();
    }

    public void setHuifuSmsNumCallBack(HuifuSmsNumCallBack huifuSmsNumCallBack) {
        this.huifuSmsNumCallBack = huifuSmsNumCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setSendPhoneSMSCallBack(SendPhoneSMSCallBack sendPhoneSMSCallBack) {
        this.sendPhoneSMSCallBack = sendPhoneSMSCallBack;
    }

    /**
     * 获取银行发送手机短信
     */
    public void sendPhoneSMS(String token, String orderId, String cardNo, String bank_id, String phone) {
        L.d("orderid:" + orderId + "银行：" + cardNo + "手机：" + phone);
        observable = GetRetrofitService.getRetrofitService().getTrans(token, orderId, cardNo, bank_id, phone);
        // subscribeOn moves the HTTP call off the main thread. observeOn brings onNext and onError
        // back to the main thread, so callbacks may update views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Trans>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // onCompleted is empty, so per request the callback hears either the error
                        // or the success, reported once.
                        sendPhoneSMSCallBack.sendPhoneSMSError();
                    }

                    @Override
                    public void onNext(Trans bean) {
                        sendPhoneSMSCallBack.sendPhoneSMSSuccess(bean);
                    }
                });
    }

    /**
     * 获取汇付短信条数
     */
    public void huifuSmsNum(String token) {
        observable = GetRetrofitService.getRetrofitService().getHuifuSmsNum(token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuifuSmsNum>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The same error path as the SMS send, with a separate callback so the
                        // receiver can tell the two requests apart.
                        huifuSmsNumCallBack.huifuSmsNumError();
                    }

                    @Override
                    public void onNext(HuifuSmsNum bean) {
                        huifuSmsNumCallBack.huifuSmsNumSuccess(bean);
                    }
                });

    }

    /**
     * Logs in with the given phone and password. The caller decides what to store and what to
     * retry when the result comes back.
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
                    public void onNext(Login bean) {
                        Log.d("日常打log重新获取token", "已获取");
                        getTokenCallBack.getTokenSuccess(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing drops the pending result, so no callback fires after the screen is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
