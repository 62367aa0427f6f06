/*
 * Runs the network calls behind the transfer page: the second balance, the user's account data,
 * the SMS code request and a login that yields a fresh token. Each method builds a Retrofit
 * observable, subscribes on the io scheduler and delivers on the Android main thread, passing the
 * emitted result to the success callback and any failure to the error callback. Callbacks are set
 * through the setters, and each must be set before its request because the subscribers call it
 * without a null check. All requests share one subscription and observable field, so a new call
 * replaces the previous reference and onDestroy acts on the most recent one.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutDepositModel implements BaseModel {
    private Subscription subscription;
    private Observable observable;
    private HuiMoneyCallBack huiMoneyCallBack;
    private SendPhoneSMSCallBack sendPhoneSMSCallBack;
    private MyCallBack myCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setHuiMoneyCallBack(HuiMoneyCallBack huiMoneyCallBack) {
        this.huiMoneyCallBack = huiMoneyCallBack;
    }

    public void setSendPhoneSMSCallBack(SendPhoneSMSCallBack sendPhoneSMSCallBack) {
        this.sendPhoneSMSCallBack = sendPhoneSMSCallBack;
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void getHuiMoney(String token) {
        observable = GetRetrofitService.getRetrofitService().getHuiMoney(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuiMoney>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Only transport failures reach this error callback; a server-side failure
                        // code still arrives in onNext and is interpreted by the callback owner.
                        huiMoneyCallBack.huiMoneyError();
                    }

                    @Override
                    public void onNext(HuiMoney huiMoney) {
                        huiMoneyCallBack.huiMoneySuccess(huiMoney);
                    }
                });
    }

    public void getMy(String token) {
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<My>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        myCallBack.setMyError();
                    }

                    @Override
                    public void onNext(My my) {
                        Log.d("日常打log,我的页面", "");
                        myCallBack.setMySuccess(my);
                    }
                });
    }

    /**
     * Sends the dialog password and business type along with the token and phone; the response
     * code is checked by the SMS callback, not here.
     */
    public void sendPhoneSMS(String token, String phone, String pwd, String busi_type) {
        L.d("phone:" + phone + ",busi_type" + busi_type);
        observable = GetRetrofitService.getRetrofitService().huifuSms(token, phone, pwd, busi_type);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuifuSms>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        sendPhoneSMSCallBack.sendPhoneSMSError();
                    }

                    @Override
                    public void onNext(HuifuSms huifuSms) {
                        sendPhoneSMSCallBack.sendPhoneSMSSuccess(huifuSms);
                    }
                });
    }

    /**
     * Logs in with the given phone and password to obtain a new token; the view model calls it
     * after a 5001 reply to any of the other three requests.
     */
    public void getToken(String phone, String pwd) {
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        Log.d("日常打log 重新获取token 我的", "");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * These nested callbacks are package-private and implemented by OutDepositViewModel, which
     * registers itself for all four.
     */
    interface HuiMoneyCallBack {
        void huiMoneySuccess(HuiMoney huiMoney);

        void huiMoneyError();
    }

    interface SendPhoneSMSCallBack {
        void sendPhoneSMSSuccess(HuifuSms huifuSms);

        void sendPhoneSMSError();
    }

    interface MyCallBack {
        void setMySuccess(My my);

        void setMyError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy before any request ran; unsubscribing stops delivery
        // only for the latest request's subscriber.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
