/*
 * Wraps the Retrofit calls the checkout needs: card list, account info, login, two pay variants
 * and a pay-password check. Each is an RxJava chain whose Subscriber passes onNext to the matching
 * callback's success method. onError is logged and then sent to that callback's error method.
 * onCompleted does nothing in any of them, so the callbacks are the only way results leave this
 * class.
 */
package com.joe.sangaria.mvvm.newpay;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the payment-screen requests on an io thread and delivers each result on the main thread to
 * the callback set for that request type. The subscription and observable fields hold only the
 * most recent request, because each call overwrites them; the card request keeps its own
 * findUserCardSubscription.
 */
public class PaymentModeModel implements BaseModel {

    /**
     * Written by getMy, getToken, both pay overloads and isPayPwd; when two of these overlap,
     * onDestroy can cancel only the later one.
     */
    private Subscription subscription;
    private Subscription findUserCardSubscription;
    /**
     * Raw type, so each subscribe call accepts its typed Subscriber without a compile-time check
     * against what the service method returns.
     */
    private Observable observable;


    interface GetTokenCallBack {
        void getTokenSuccess(Login data);

        void getTokenError();
    }

    /**
     * Shared by both pay overloads, so the receiver cannot tell from the callback which overload
     * produced the Pay.
     */
    interface PayCallBack {
        void paySuccess(Pay data);

        void payError();
    }

    /**
     * isPayPwdSuccess receives whatever BaseRespond the server returns, so judging the password is
     * left to the receiver; isPayPwdError fires only when the chain reaches onError.
     */
    interface IsPayPwdCallBack {
        void isPayPwdSuccess(BaseRespond res);

        void isPayPwdError();
    }

    interface MyCallBack {
        void setMySuccess(My my);


        void setMyError();
    }

    interface FindUserCardCallBack {
        void findUserCardSuccess(FindUserCard findUserCard);

        void findUserCardError();
    }

    /**
     * Each callback is used inside onNext or onError without a null check, so a request made
     * before its setter runs fails with a NullPointerException when its response or error arrives.
     */
    private GetTokenCallBack getTokenCallBack;
    private PayCallBack payCallBack;
    private IsPayPwdCallBack isPayPwdCallBack;
    private MyCallBack myCallBack;
    private FindUserCardCallBack findUserCardCallBack;
    public void setIsPayPwdCallBack(IsPayPwdCallBack isPayPwdCallBack) {
        this.isPayPwdCallBack = isPayPwdCallBack;
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setFindUserCardCallBack(FindUserCardCallBack findUserCardCallBack) {
        this.findUserCardCallBack = findUserCardCallBack;
    }

    /**
     * Also replaces observable, so after this call onDestroy's unsubscribeOn targets the card
     * observable until another request replaces it.
     */
    public void getFindUserCard(String token) {
        observable = GetRetrofitService.getRetrofitService().findUserCard(token);
        findUserCardSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindUserCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's toString is logged before the error callback, and
                        // the request is not retried.
                        L.d("e = " + e.toString());
                        findUserCardCallBack.findUserCardError();
                    }

                    @Override
                    public void onNext(FindUserCard findUserCard) {
                        findUserCardCallBack.findUserCardSuccess(findUserCard);
                    }
                });
    }



    public void getMy(String token) {
        // Stored in the shared subscription, so a later request started before this one answers
        // takes over what onDestroy can cancel.
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // Logs a tag with an empty message before passing the account data on.
                        Log.d("日常打log,我的页面","");
                        myCallBack.setMySuccess(my);
                    }
                });
    }
    public void getToken(String mobile, String pwd) {
        // login returns a Login, and the subscriber forwards it to getTokenCallBack.
        observable = GetRetrofitService.getRetrofitService().login(mobile, pwd);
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
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    public void pay(String token, int goodsId, String orderId) {
        // Sends the fixed string "0" as the service's fourth argument; the result goes to the same
        // PayCallBack as the four-argument overload.
        observable = GetRetrofitService.getRetrofitService().pay(token, goodsId, orderId, "0");
        subscription = observable.subscribeOn(Schedulers.io())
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

    public void pay(String token, int goodsId, String orderId, String paytype) {
        // Passes the caller's paytype plus an empty string as the last argument, using the
        // service's five-argument pay.
        observable = GetRetrofitService.getRetrofitService().pay(token, goodsId, orderId, paytype, "");
        subscription = observable.subscribeOn(Schedulers.io())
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

    public void isPayPwd(String token, String pwd) {
        // The password goes to the service as given; nothing here checks it before sending.
        observable = GetRetrofitService.getRetrofitService().isPayPwd(token, pwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseRespond>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        isPayPwdCallBack.isPayPwdError();
                    }

                    @Override
                    public void onNext(BaseRespond respond) {
                        isPayPwdCallBack.isPayPwdSuccess(respond);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the latest subscription and the card one are cancelled, and only when made.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (findUserCardSubscription != null) {
            findUserCardSubscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
