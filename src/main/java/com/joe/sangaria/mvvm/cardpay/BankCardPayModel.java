/*
 * Runs the card-list and login requests through the Retrofit service with RxJava. The network work
 * happens on the io scheduler, and results are delivered on the Android main thread to the
 * registered callbacks. Each callback must be set before its request, because the subscribers call
 * it without a null check. Each request replaces the observable and subscription fields, and
 * onDestroy unsubscribes the most recent one.
 */
package com.joe.sangaria.mvvm.cardpay;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardPayModel implements BaseModel {
    private Observable observable;
    private GetTokenCallBack getTokenCallBack;
    private FindUserCardCallBack findUserCardCallBack;
    /**
     * Holds the latest request's subscription; starting another request overwrites it.
     */
    private Subscription subscription;

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface FindUserCardCallBack {
        void findUserCardSuccess(FindUserCard findUserCard);

        void findUserCardError();
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setFindUserCardCallBack(FindUserCardCallBack findUserCardCallBack) {
        this.findUserCardCallBack = findUserCardCallBack;
    }

    //查询用户银行卡
    public void getFindUserCard(String token) {
        observable = GetRetrofitService.getRetrofitService().findUserCard(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FindUserCard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the callback receives no Throwable.
                L.d("e = " + e.toString());
                findUserCardCallBack.findUserCardError();
            }

            @Override
            public void onNext(FindUserCard findUserCard) {
                // Passes the whole response to the callback whatever its code; the view model
                // decides what to do with it.
                findUserCardCallBack.findUserCardSuccess(findUserCard);
            }
        });
    }

    //toKen过期重新获取toKen
    public void getToken(String phone, String pwd) {
        // Logs in with the given phone and password; the view model calls this after a 5001
        // card-query reply and reads the new token from the response.
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Login>() {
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
        // Unsubscribing stops callbacks from reaching a screen that is being destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
