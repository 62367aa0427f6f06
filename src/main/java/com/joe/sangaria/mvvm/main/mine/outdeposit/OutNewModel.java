/*
 * Runs two network calls: a lookup of the user's card data and a login that returns a fresh token.
 * Each builds a Retrofit observable, subscribes on the io scheduler, delivers on the main thread
 * and passes the result or failure to a callback set through its setter beforehand, as the
 * subscribers call it without a null check. Both calls share one subscription field, so onDestroy
 * unsubscribes the most recent one.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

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

public class OutNewModel implements BaseModel {
    private Subscription subscription;
    private Observable observable;
    private FindUserCardCallBack findUserCardCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setFindUserCardCallBack(FindUserCardCallBack findUserCardCallBack) {
        this.findUserCardCallBack = findUserCardCallBack;
    }

    /**
     * The reply's code is not checked here; findUserCardSuccess receives it whatever the server
     * returned.
     */
    public void getFindUserCard(String token) {
        observable = GetRetrofitService.getRetrofitService().findUserCard(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindUserCard>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        findUserCardCallBack.findUserCardError();
                    }

                    @Override
                    public void onNext(FindUserCard findUserCard) {
                        findUserCardCallBack.findUserCardSuccess(findUserCard);
                    }
                });
    }

    /**
     * Same login request as OutDepositModel.getToken, reporting through this class's own
     * GetTokenCallBack.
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
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }


    interface FindUserCardCallBack {
        void findUserCardSuccess(FindUserCard findUserCard);

        void findUserCardError();
    }

    /**
     * Separate from OutDepositModel.GetTokenCallBack despite the matching methods; a class must
     * implement this one to register here.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    @Override
    public void onDestroy() {
        // Guards a destroy before any call was made.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
