/*
 * Runs the screen's two requests, sending an SMS code and checking a code against a phone, through
 * the Retrofit service. They run on RxJava's io scheduler, and results are delivered on the
 * Android main thread. Each result or error goes to the callback set through the matching setter,
 * so both setters must be called before a request starts. The subscription and observable fields
 * hold only the most recent request, and that one is the request onDestroy unsubscribes.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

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

public class SmsCodeModel implements BaseModel {

    private Subscription subscription;
    private Observable observable;
    private SendSMSCallBack sendSMSCallBack;
    private CheckVerCodeCallBack checkVerCodeCallBack;

    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }

    public void setSendSMSCallBack(SendSMSCallBack sendSMSCallBack) {
        this.sendSMSCallBack = sendSMSCallBack;
    }

    public void sendSMS(String phone, int type) {
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, type);
        // The untyped Observable is consumed by a Subscriber<SendSMS>. onCompleted is left empty
        // because the reply arrives through onNext.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any failure is logged here, and only a no-argument error callback is
                        // made, so the throwable does not reach the view model.
                        L.d("e = " + throwable.toString());
                        sendSMSCallBack.sendSMSError();
                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {
                        // Every reply is forwarded unchanged, including non-200 codes, which the
                        // view model interprets.
                        sendSMSCallBack.sendSMSSuccess(sendSMS);
                    }
                });
    }

    public void checkVerCode(String verCode, String phone) {
        // The argument order is code first, then phone, the same order the service method takes.
        observable = GetRetrofitService.getRetrofitService().checkVerCode(verCode, phone);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        L.d("e = " + throwable.toString());
                        checkVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(CheckVerCode checkVerCode) {
                        // Like sendSMS, any reply code is forwarded; the callback decides success.
                        checkVerCodeCallBack.checkVerCodeSuccess(checkVerCode);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The null checks cover onDestroy being called before any request was made.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Both interfaces are package-private and are implemented by SmsCodeViewModel.
     */
    interface SendSMSCallBack {
        void sendSMSSuccess(SendSMS sendSMS);

        void sendSMSError();
    }

    interface CheckVerCodeCallBack {
        void checkVerCodeSuccess(CheckVerCode checkVerCode);

        void checkVerCodeError();
    }
}
