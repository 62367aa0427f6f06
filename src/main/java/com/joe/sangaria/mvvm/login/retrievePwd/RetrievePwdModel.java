/*
 * Performs the two network calls of password recovery, sending an SMS code and checking a
 * submitted code, through GetRetrofitService. Each call subscribes on the io scheduler and
 * observes on the Android main thread. Results are handed unchanged to the callbacks installed by
 * the two setters, which must be set before a response arrives. The shared observable and
 * subscription fields track only the latest request, and onDestroy unsubscribes it.
 */
package com.joe.sangaria.mvvm.login.retrievePwd;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码Model
 */
public class RetrievePwdModel implements BaseModel {

    /**
     * Overwritten by each call, so only the most recent request can be cancelled.
     */
    private Observable observable;
    private Subscription subscription;
    private SendCodeCallBack sendCodeCallBack;
    private CheckVerCodeCallBack checkVerCodeCallBack;

    public RetrievePwdModel() {
    }

    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }

    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }

    /**
     * The phone is passed through as given; the caller is expected to have validated it.
     */
    public void sendCode(String phone) {
        L.d("获取验证码 手机号" + phone);
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, 4);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Errors carry no detail to the callback; the throwable is only logged.
                        sendCodeCallBack.sendCodeError();
                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {
                        // Every response is forwarded, including non-200 codes, so the callback
                        // decides what counts as success.
                        sendCodeCallBack.sendCodeSuccess(sendSMS);
                    }
                });
    }


    public void checkVerCode(String code, String phone) {
        observable = GetRetrofitService.getRetrofitService().checkVerCode(code, phone);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike sendCode, this error path does not log the throwable.
                        checkVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(CheckVerCode checkVerCode) {
                        checkVerCodeCallBack.checkVerCodeSuccess(checkVerCode);
                    }
                });
    }


    interface SendCodeCallBack {
        void sendCodeSuccess(SendSMS sendSMS);

        void sendCodeError();
    }

    interface CheckVerCodeCallBack {
        void checkVerCodeSuccess(CheckVerCode checkVerCode);

        void checkVerCodeError();
    }

    @Override
    public void onDestroy() {
        // After sendCode followed by checkVerCode, only the checkVerCode subscription is held
        // here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
