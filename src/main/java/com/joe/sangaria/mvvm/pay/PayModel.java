/*
 * Wraps the payment and login HTTP calls in RxJava. Requests run on the io scheduler and results
 * arrive on the Android main thread, where they go to the callback set through the matching
 * setter. The setters must be called before a request reports back, since the subscribers use the
 * callbacks without null checks. Each request overwrites the stored subscription and observable,
 * so onDestroy cancels only the most recent one.
 */
package com.joe.sangaria.mvvm.pay;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayModel implements BaseModel {

    private PayCallBack payCallBack;

    private GetTokenCallBack getTokenCallBack;

    interface PayCallBack{
        void paySuccess(Pay pay);

        void payError();
    }

    interface GetTokenCallBack{
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    public void setPayCallBack(PayCallBack callBack) {
        this.payCallBack = callBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * Holds only the latest request; starting a new one drops the handle to any request still
     * running.
     */
    private Subscription subscription;
    private Observable observable;

    /**
     * The password-free variant sends an empty string as the last argument; onNext gets the parsed
     * Pay, whatever code it carries.
     */
    public void pay(String token, int payType, String orderId){
        observable = GetRetrofitService.getRetrofitService().pay(token,payType,orderId,"");

        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Pay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        payCallBack.payError();
                    }

                    @Override
                    public void onNext(Pay pay) {
                        payCallBack.paySuccess(pay);
                    }
                });
    }

    public void pay(String token, int payType,String payPwd,String orderId){
        // The same request with a pay password, used for coin payment after the user enters it.
        observable = GetRetrofitService.getRetrofitService().pay(token,payType,payPwd,orderId,"");

        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Pay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        payCallBack.payError();
                    }

                    @Override
                    public void onNext(Pay pay) {
                        payCallBack.paySuccess(pay);
                    }
                });
    }


    /**
     * Logs in again with stored credentials; any parsed reply goes to getTokenSuccess, which
     * checks its code, and only network or parse failures reach getTokenError.
     */
    public void getToken(String phone, String pwd) {
        observable =
                GetRetrofitService.getRetrofitService().login(phone, pwd);

        subscription = observable
                .subscribeOn(Schedulers.io())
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
                        Log.d("日常打log 重新获取token 我的", "code = " + login.getCode());
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops a pending reply from reaching callbacks whose view has been
        // destroyed; the null check covers a dialog closed before any request was made.
        if(subscription != null)
            subscription.unsubscribe();

        if(observable != null)
            observable.unsubscribeOn(Schedulers.io());
    }
}
