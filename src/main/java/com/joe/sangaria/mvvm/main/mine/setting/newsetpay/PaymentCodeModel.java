/*
 * Network layer for the one-screen payment-password setup: sending an sms code, checking a code
 * against a phone number, setting the payment password and logging in again for a fresh token.
 * Each request takes an observable from GetRetrofitService, runs it on the io scheduler and
 * delivers results on the Android main thread. Results go to the callback interface registered for
 * that request. onNext carries any parsed response, including non-success codes, while onError
 * carries failures after logging them. All four requests share the observable and subscription
 * fields, so onDestroy cancels only the one started most recently.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentCodeModel implements BaseModel {

    /**
     * Shared by all four requests; each request method overwrites both fields.
     */
    private Observable observable;
    private Subscription subscription;

    /**
     * Each callback interface pairs with one request; its setter must run before that request,
     * otherwise the subscriber dereferences null when the result or error arrives.
     */
    interface SendSMSCallBack {
        void sendSMSSuccess(SendSMS sendSMS);

        void sendSMSError();
    }

    private SendSMSCallBack sendSMSCallBack;

    public void setSendSMSCallBack(SendSMSCallBack sendSMSCallBack) {
        this.sendSMSCallBack = sendSMSCallBack;
    }

    /**
     * Receives the outcome of checkVerCode, whether the server accepted the code or not.
     */
    interface CheckVerCodeCallBack {
        void checkVerCodeSuccess(CheckVerCode checkVerCode);

        void checkVerCodeError();
    }

    private CheckVerCodeCallBack checkVerCodeCallBack;

    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }

    /**
     * Receives the outcome of setPay; a server error code still arrives through setPaySuccess.
     */
    interface SetPayCallBack {
        void setPaySuccess(SetPay setPay);

        void setPayError();
    }

    private SetPayCallBack setPayCallBack;

    public void setSetPayCallBack(SetPayCallBack setPayCallBack) {
        this.setPayCallBack = setPayCallBack;
    }

    public PaymentCodeModel() {

    }

    /**
     * Receives the outcome of getToken, the login used to refresh the token.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    private GetTokenCallBack getTokenCallBack;

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }


    public void sendSMS(String phone, int type) {
        // phone and type go to the service as given; no validation happens here.
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, type);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() keeps the exception class and message in the log before the
                        // callback runs.
                        L.d("e = " + e.toString());
                        sendSMSCallBack.sendSMSError();
                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {
                        sendSMSCallBack.sendSMSSuccess(sendSMS);
                    }
                });
    }

    public void checkVerCode(String verCode, String phone) {
        // Argument order is verCode first, then phone, both here and in the service call.
        observable = GetRetrofitService.getRetrofitService().checkVerCode(verCode, phone);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        checkVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(CheckVerCode checkVerCode) {
                        checkVerCodeCallBack.checkVerCodeSuccess(checkVerCode);
                    }
                });
    }


    public void setPay(String token, String code, String newPwd) {
        // Same request and threading as ChangePwd2Model.setPay, with results going to this class's
        // SetPayCallBack.
        observable = GetRetrofitService.getRetrofitService().setPay(token, code, newPwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SetPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        setPayCallBack.setPayError();
                    }

                    @Override
                    public void onNext(SetPay setPay) {
                        setPayCallBack.setPaySuccess(setPay);
                    }
                });
    }


    public void getToken(String phone, String pwd) {
        // Login request used to authenticate again; the response holds the new token.
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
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
                        getTokenCallBack.getTokenSuccess(login);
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
}
