/*
 * Wraps the registration network calls: checking whether a phone number is registered, sending an
 * SMS code and checking that code. Each call gets an Observable from the Retrofit service, runs it
 * on the IO scheduler, delivers on the Android main thread and hands the single result or any
 * error to the matching callback interface. A call's callback must be set through its setter
 * before the call, because the subscriber invokes it directly. All three calls share the
 * observable and subscription fields, and onDestroy unsubscribes whatever they hold.
 */
package com.joe.sangaria.mvvm.login.newaccount;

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

/**
 * 注册Model层
 * <p>
 */

public class RegisterModel implements BaseModel {
    /**
     * Both fields are reassigned by each request method, so they refer to the latest request
     * started.
     */
    private Observable observable;//Observable对象
    private Subscription subscription;
    private SendCodeCallBack sendCodeCallBack;//获取验证码回调
    private AccountIsRegCallBack accountIsRegCallBack;
    private CheckVerCodeCallBack checkVerCodeCallBack;//验证码检查回调

    /**
     * 验证码检查回调接口
     */
    interface CheckVerCodeCallBack {
        /**
         * Called on the main thread with the parsed body; checkVerCodeError carries no detail
         * about the failure.
         */
        void checkVerCodeSuccess(CheckVerCode verCode);

        void checkVerCodeError();

    }

    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }

    /**
     * 账号是否注册回调
     */
    interface AccountIsRegCallBack {
        void accountIsRegSuccess(AccountIsReg isReg);

        void accountIsRegError();

    }

    public void setAccountIsRegCallBack(AccountIsRegCallBack accountIsRegCallBack) {
        this.accountIsRegCallBack = accountIsRegCallBack;
    }

    /**
     * 获取验证码回调
     */
    interface SendCodeCallBack {
        void sendCodeSuccess(SendSMS sendSMS);

        void sendCodeError();
    }


    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }

    public void getAccountIsReg(String phone) {


        // Only builds the request; nothing is sent until the subscribe call below.
        observable = GetRetrofitService.getRetrofitService().getAccountIsReg(phone);

        // subscribeOn moves the network work off the main thread and observeOn brings the result
        // back, so callbacks may touch views.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountIsReg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including an HTTP error or a body that cannot be parsed,
                        // ends here; the exception is logged and the callback learns only that the
                        // call failed.
                        L.d("e = " + e.toString());
                        accountIsRegCallBack.accountIsRegError();
                    }

                    @Override
                    public void onNext(AccountIsReg accountIsReg) {

                        accountIsRegCallBack.accountIsRegSuccess(accountIsReg);
                    }
                });


    }


    /**
     * 发送短信验证码
     *
     * @param phone 手机号码
     */

    public void sendCode(String phone) {

        L.d("获取验证码 手机号" + phone);

        // sendSMS is called with the constant 1 as its second argument on this screen.
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, 1);

        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        sendCodeCallBack.sendCodeError();
                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {

                        sendCodeCallBack.sendCodeSuccess(sendSMS);
                    }
                });


    }

    /**
     * 验证码检查
     *
     * @param phone   手机号
     * @param checkno 验证码
     */

    public void checkVerCode(final String phone, String checkno) {

        // Unlike the other two calls, this one logs neither the phone nor the error.
        observable = GetRetrofitService.getRetrofitService().checkVerCode(phone, checkno);

        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        checkVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(CheckVerCode verCode) {
                        checkVerCodeCallBack.checkVerCodeSuccess(verCode);
                    }
                });


    }


    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // Unsubscribing stops delivery of the latest request's result, so its callback does not
        // run after the screen is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }


}
