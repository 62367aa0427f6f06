/*
 * The network layer for step one makes four requests: send an SMS code, check the code, register
 * the account and log in. Each request is built by the Retrofit service, runs on the IO scheduler
 * and is delivered on the main thread to a callback set through a setter. All four share one
 * observable field and one subscription field, so each new call replaces the last reference and
 * onDestroy reaches only the most recent request. Callbacks are used without null checks, so the
 * matching setter must be called first; RegisterViewModel1 sets all four in its constructor.
 */
package com.joe.sangaria.mvvm.register;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterModel1 implements BaseModel {

    /**
     * Overwritten by every request, so this holds whichever request started last.
     */
    private Observable observable;
    private Subscription subscription;

    private GetCheckVerCodeCallBack getCheckVerCodeCallBack;
    private GetSendRegister1CallBack getSendRegister1CallBack;
    private SendSMSCallBack sendSMSCallBack;
    private LoginCallBack loginCallBack;


    /**
     * Each callback gets either the parsed response or a bare error signal. A response only means
     * the call completed; callers check its code to see whether the server accepted it.
     */
    interface GetCheckVerCodeCallBack{

        void checkVerCodeSuccess(CheckVerCode checkVerCode);

        void checkVerCodeError();
    }

    interface GetSendRegister1CallBack{

        void SendRegisterSuccess(AccountReg1 accountReg1);

        void SendRegisterError();
    }

    interface LoginCallBack{

        void loginSuccess(Login login);

        void loginError();
    }

    interface SendSMSCallBack{

        void sendSMSSuccess(SendSMS sendSMS);

        void sendSMSError();
    }

    public void setGetCheckVerCodeCallBack(GetCheckVerCodeCallBack getCheckVerCodeCallBack) {
        this.getCheckVerCodeCallBack = getCheckVerCodeCallBack;
    }

    public void setGetSendRegister1CallBack(GetSendRegister1CallBack getSendRegister1CallBack) {
        this.getSendRegister1CallBack = getSendRegister1CallBack;
    }

    public void setSendSMSCallBack(SendSMSCallBack sendSMSCallBack) {
        this.sendSMSCallBack = sendSMSCallBack;
    }

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    /**
     * type is passed to the service unchanged; step one always sends 1.
     */
    public void sendSMS(String phone,int type){
        observable= GetRetrofitService.getRetrofitService().sendSMS(phone,type);
        subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        sendSMSCallBack.sendSMSError();
                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {
                        sendSMSCallBack.sendSMSSuccess(sendSMS);
                    }
                });
    }

    /**
     * Argument order is code then phone, matching the service call; swapping them would send the
     * wrong values.
     */
    public void checkVerCode(String code,String phone){
        observable=GetRetrofitService.getRetrofitService().checkVerCode(code,phone);
        subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getCheckVerCodeCallBack.checkVerCodeError();
                    }

                    @Override
                    public void onNext(CheckVerCode checkVerCode) {
                        L.d("验证验证码",checkVerCode.getStatus().toString());
                        getCheckVerCodeCallBack.checkVerCodeSuccess(checkVerCode);
                    }
                });
    }


    /**
     * inviterPhone comes from the invite field and may be an empty string.
     */
    public void sendRegister1(String phone,String pwd,String code,String inviterPhone){
        Log.d("注册1",phone+inviterPhone);
        observable= GetRetrofitService.getRetrofitService().getAccountReg1(phone,pwd,code,inviterPhone);
        subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountReg1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("注册1 e = "+e.toString());
                        getSendRegister1CallBack.SendRegisterError();
                    }

                    @Override
                    public void onNext(AccountReg1 accountReg1) {
                        getSendRegister1CallBack.SendRegisterSuccess(accountReg1);
                    }
                });
    }

    /**
     * Called right after a successful registration, with the same phone number and password, to
     * obtain a token.
     */
    public void login(String phone,String pwd){
        L.d("登录："+phone);
        observable=GetRetrofitService.getRetrofitService().login(phone,pwd);
        subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        loginCallBack.loginError();
                    }

                    @Override
                    public void onNext(Login login) {
                        loginCallBack.loginSuccess(login);
                    }
                });
    }

    /**
     * Unsubscribing stops delivery of the latest request, so its callback does not run against a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if(subscription != null){
            subscription.unsubscribe();
        }
        if(observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
