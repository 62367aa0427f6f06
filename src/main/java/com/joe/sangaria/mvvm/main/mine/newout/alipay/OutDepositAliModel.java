/*
 * Runs three Retrofit requests: account data, withdrawal application and login. Each is subscribed
 * on the IO scheduler and observed on the Android main thread, then handed to the callback set
 * through the matching setter. Each callback must be set before its request is made. The
 * observable and subscription fields keep only the most recent request, so onDestroy cancels just
 * that one.
 */
package com.joe.sangaria.mvvm.main.mine.newout.alipay;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.ApplyWithdraw;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutDepositAliModel implements BaseModel {
    /**
     * Raw Observable, overwritten by whichever request was started last.
     */
    private Observable observable;
    private Subscription subscription;
    private MyCallBack myCallBack;
    private ApplyWithdrawCallBack applyWithdrawCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public void setApplyWithdrawCallBack(ApplyWithdrawCallBack applyWithdrawCallBack) {
        this.applyWithdrawCallBack = applyWithdrawCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * Success receives the parsed body whatever its code field holds; the error method is called
     * when the stream fails.
     */
    interface MyCallBack {
        void setMySuccess(My my);

        void setMyError();
    }

    interface ApplyWithdrawCallBack {
        void applyWithdrawSuccess(ApplyWithdraw applyWithdraw);

        void applyWithdrawError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    public void getMy(String token) {
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        // The request runs on an IO thread, and results are observed on the main thread so
        // callbacks can update views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<My>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The exception is only logged; the callback receives no detail about it.
                        myCallBack.setMyError();
                    }

                    @Override
                    public void onNext(My my) {
                        Log.d("日常打log,我的页面", "");
                        myCallBack.setMySuccess(my);
                    }
                });
    }

    public void getApplyWithdraw(String token, String p, double price) {
        observable = GetRetrofitService.getRetrofitService().applyWithdraw(token, p, price);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyWithdraw>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        applyWithdrawCallBack.applyWithdrawError();
                    }

                    @Override
                    public void onNext(ApplyWithdraw applyWithdraw) {
                        applyWithdrawCallBack.applyWithdrawSuccess(applyWithdraw);
                    }
                });
    }

    public void getToken(String phone, String password) {
        // Logs in again with a phone and password to obtain a fresh token.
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
                    public void onNext(Login login) {
                        Log.d("日常打log \u0020重新获取token \u0020我的", "");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops a pending result from reaching the callbacks.
        if (subscription != null)
            subscription.unsubscribe();
        if (observable != null)
            observable.unsubscribeOn(Schedulers.io());
    }
}
