/*
 * Wraps three registration requests on the shared Retrofit service: whether an account is already
 * registered, sending a registration SMS code, and checking an entered code against a phone
 * number. Each request subscribes on the IO scheduler, delivers on the main thread and reports to
 * its own callback interface. That callback must be set through the matching setter before the
 * request is made. All three share one observable field and one subscription field, so onDestroy
 * cancels only whichever request was started last.
 */
package com.joe.sangaria.mvvm.login.registercode;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.AccountIsReg;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterCodeModel implements BaseModel {
    private SendCodeCallBack sendCodeCallBack;
    private AccountIsRegCallBack accountIsRegCallBack;
    private CheckVerCodeCallBack checkVerCodeCallBack;
    /**
     * Shared by all three request methods and overwritten by each call, together with the
     * subscription below.
     */
    private Observable observable;
    private Subscription subscription;

    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }

    public void setAccountIsRegCallBack(AccountIsRegCallBack accountIsRegCallBack) {
        this.accountIsRegCallBack = accountIsRegCallBack;
    }

    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }

    /**
     * Asks the server about the given number and passes the result object to accountIsRegCallBack
     * untouched.
     */
    public void getAccountIsReg(String phone) {
        observable = GetRetrofitService.getRetrofitService().getAccountIsReg(phone);
        subscription = observable
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Subscriber<AccountIsReg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and collapsed into accountIsRegError with no detail.
                        L.d("e = " + e.toString());
                        accountIsRegCallBack.accountIsRegError();
                    }

                    @Override
                    public void onNext(AccountIsReg accountIsReg) {
                        // This subscriber calls accountIsRegCallBack directly, so
                        // setAccountIsRegCallBack must have been called before getAccountIsReg.
                        accountIsRegCallBack.accountIsRegSuccess(accountIsReg);
                    }
                });
    }

    public void sendCode(String phone) {
        L.d("获取验证码 手机号" + phone);
        // The fixed second argument is passed to sendSMS on every call, and this method offers no
        // way to vary it.
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, 1);
        subscription = observable
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Any failure reaches the callback only as sendCodeError, after being
                        // logged.
                        sendCodeCallBack.sendCodeError();
                    }

                    @Override
                    public void onNext(SendSMS code) {
                        sendCodeCallBack.sendCodeSuccess(code);
                    }
                });
    }


    /**
     * The code comes first and the phone second, and they are passed to the service in that same
     * order.
     */
    public void checkVerCode(String SMSCode, String phone) {
        observable = GetRetrofitService.getRetrofitService().checkVerCode(SMSCode,phone);
        subscription = observable
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two requests, errors here are not logged before the
                        // callback runs.
                        checkVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(CheckVerCode code) {
                        // A response arrives here whether or not the code matched, and the
                        // callback decides by its status.
                        checkVerCodeCallBack.checkVerCodeSuccess(code);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Unsubscribing the stored subscription stops its callbacks once the owning screen is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Each callback interface has an error method without arguments and a success method that
     * takes the raw response.
     */
    interface SendCodeCallBack {
        void sendCodeError();

        void sendCodeSuccess(SendSMS code);
    }

    interface AccountIsRegCallBack {
        void accountIsRegError();

        void accountIsRegSuccess(AccountIsReg code);
    }

    interface CheckVerCodeCallBack {
        void checkVerCodeError();

        void checkVerCodeSuccess(CheckVerCode code);
    }
}
