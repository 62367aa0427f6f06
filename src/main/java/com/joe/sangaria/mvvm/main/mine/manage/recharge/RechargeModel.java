/*
 * Wraps two network calls, a balance query and a login. Each runs on an IO thread and hands its
 * result, on the Android main thread, to a callback registered beforehand. Both methods write the
 * same observable and subscription fields, so onDestroy can cancel only the most recent request.
 * Both callbacks must be set before either method is called, because the subscribers invoke them
 * without a null check.
 */
package com.joe.sangaria.mvvm.main.mine.manage.recharge;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeModel implements BaseModel {
    private Observable observable;
    private Subscription subscription;
    private HuiMoneyCallBack huiMoneyCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setHuiMoneyCallBack(HuiMoneyCallBack huiMoneyCallBack) {
        this.huiMoneyCallBack = huiMoneyCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * Receives the outcome of getHuiMoney. Success gets the parsed response whatever its code, and
     * error is called for any exception that reaches onError.
     */
    interface HuiMoneyCallBack {
        void huiMoneySuccess(HuiMoney result);

        void huiMoneyError();
    }

    /**
     * Same contract for getToken, carrying the login response.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login result);

        void getTokenError();
    }

    public void getHuiMoney(String token) {
        observable = GetRetrofitService.getRetrofitService().getHuiMoney(token);
        // subscribeOn moves the request off the main thread. observeOn runs the callbacks on the
        // main thread so that they can update views.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuiMoney>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        huiMoneyCallBack.huiMoneyError();
                    }

                    @Override
                    public void onNext(HuiMoney result) {
                        huiMoneyCallBack.huiMoneySuccess(result);
                    }
                });
    }

    public void getToken(String phone, String pwd) {
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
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
                    public void onNext(Login result) {
                        getTokenCallBack.getTokenSuccess(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the callbacks from reaching an activity that is being destroyed. The
        // null check covers a model on which no request was ever made.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
