/*
 * Sends the SMS-login verification code request through the shared Retrofit service and reports
 * the outcome to one registered SendCodeCallBack. The request runs on the IO scheduler and results
 * arrive on the main thread, so the callback may touch views. setSendCodeCallBack must be called
 * before sendCode, and onDestroy cancels the latest subscription.
 */
package com.joe.sangaria.mvvm.login.newlogin.smslogin;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmsLoginModel implements BaseModel {
    private SendCodeCallBack sendCodeCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }

    /**
     * Each call replaces the stored observable and subscription, so onDestroy only cancels the
     * most recent request.
     */
    public void sendCode(String phone) {
        L.d("获取验证码 手机号" + phone);
        observable = GetRetrofitService.getRetrofitService().sendSMSLogin(phone);
        subscription = observable
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Subscriber<SendSMSLogin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether in the network or the parsing, is only logged and
                        // reported as sendCodeError, and the callback gets no details.
                        L.d("e = " + e.toString());
                        sendCodeCallBack.sendCodeError();
                    }

                    @Override
                    public void onNext(SendSMSLogin code) {
                        // The response is passed on unchanged, and the callback decides by its
                        // status code.
                        sendCodeCallBack.sendCodeSuccess(code);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface SendCodeCallBack {
        void sendCodeError();

        void sendCodeSuccess(SendSMSLogin code);
    }

}
