/*
 * Wraps two Retrofit calls, the card unbind request and a login that yields a fresh token, as
 * RxJava 1 subscriptions. Each runs on the IO scheduler and delivers on the Android main thread.
 * Results go to whichever callback was registered through the setters, so a view model must
 * register both before calling a request. The latest subscription is held so that onDestroy can
 * unsubscribe it when the screen closes.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.unbindcard;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnbindCardModel implements BaseModel {

    /**
     * Holds only the most recent request; each call overwrites it, so onDestroy cancels just that
     * one.
     */
    private Subscription subscription;
    private Observable observable;
    private UntieCardCallBack untieCardCallBack;
    private GetTokenCallBack getTokenCallBack;

    interface UntieCardCallBack {
        void untieCardSuccess(FeedBack untieCard);
        void untieCardError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);
        void getTokenError();
    }

    public void setGetTokenCallBack(UnbindCardModel.GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setUntieCardCallBack(UntieCardCallBack untieCardCallBack) {
        this.untieCardCallBack = untieCardCallBack;
    }

    /**
     * Passes token, bind id, card type, bank id and phone to untieCard in that order. A parsed
     * FeedBack reaches untieCardSuccess even when its code reports a failure, because code checks
     * are left to the callback.
     */
    public void getUntieCard(String token, String bind_card_id, String card_type, String bank_id, String phone,String cardno) {
        observable = GetRetrofitService.getRetrofitService().untieCard(token,bind_card_id,card_type,bank_id,phone);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedBack>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network, HTTP or parse failures are logged and reported without details, so
                    // the callback cannot tell causes apart.
                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        untieCardCallBack.untieCardError();
                    }

                    @Override
                    public void onNext(FeedBack untieCard) {
                        untieCardCallBack.untieCardSuccess(untieCard);
                    }
                });
    }

    /**
     * Uses the same subscribe pattern as getUntieCard, sending stored credentials to the login
     * endpoint to obtain a new token.
     */
    public void getToken(String username,String password) {
        observable = GetRetrofitService.getRetrofitService().login(username,password);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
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
        if (subscription!=null){
            subscription.unsubscribe();
        }
        if (observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
