/*
 * Performs the buy-now screen's network requests through the Retrofit service: fetching the user's
 * data, submitting an order, paying with or without a coupon, logging in again for a token, and
 * listing usable coupons. Each request subscribes on the IO scheduler, delivers on the main
 * thread, and hands its result or error to the matching callback interface. That callback must be
 * set before the request is made. Every method except the coupon query stores its subscription in
 * one shared field, so a later call replaces the earlier handle. onDestroy cancels the two handles
 * it holds.
 */
package com.joe.sangaria.mvvm.buynow;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.bean.Submit;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyNowModel implements BaseModel {

    private MyCallBack myCallBack;
    private SubmitCallBack submitCallBack;
    private PayCallBack payCallBack;
    private GetTokenCallBack getTokenCallBack;
    private MyTicktsCallBack myTicktsCallBack;

    /**
     * Raw observable shared by every request; it holds whichever one was built most recently.
     */
    private Observable observable;
    private Subscription subscription;
    /**
     * Coupon queries keep their own handle, so an order or payment call made meanwhile doesn't
     * replace it.
     */
    private Subscription ticktsSubscription;

    public void setMyTicktsCallBack(MyTicktsCallBack myTicktsCallBack) {
        this.myTicktsCallBack = myTicktsCallBack;
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public void setSubmitCallBack(SubmitCallBack submitCallBack) {
        this.submitCallBack = submitCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * The result goes to setMySuccess. An error is only logged, and setMyError receives no detail
     * about it.
     */
    public void getMy(String token) {
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<My>() {
                    // Left empty because each request's single reply is handled in onNext.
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
     * Submits an order for total units of goodId, and the reply goes to submitSuccess.
     */
    public void submit(String token, String goodId, int total) {
        observable = GetRetrofitService.getRetrofitService().submit(token, goodId, total);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Submit>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        submitCallBack.submitError();
                    }

                    @Override
                    public void onNext(Submit submit) {
                        submitCallBack.submitSuccess(submit);
                    }
                });
    }


    /**
     * Pays without a coupon. Both pay variants report through the same PayCallBack, so the
     * callback can't tell which one answered.
     */
    public void pay(String token, int payType, String orderId, String pwd) {
        observable = GetRetrofitService.getRetrofitService().pay(token, payType, orderId, pwd);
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

    /**
     * Same as the plain pay call, except that the coupon id is sent between the order id and the
     * password.
     */
    public void pay(String token, int payType, String orderId, String ticketId, String pwd) {
        observable = GetRetrofitService.getRetrofitService().pay(token, payType, orderId, ticketId, pwd);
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

    /**
     * Logs in again with the phone and password, and passes the Login reply to getTokenSuccess.
     */
    public void getToken(String phone, String pwd) {
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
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
                        Log.d("日常打log重新获取token", "");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * The type and the amount string, such as "99.5", are passed straight to the service without
     * checks.
     */
    public void myEffectTickts(String token, Integer type, String keepMoney) {
        observable = GetRetrofitService.getRetrofitService().myEffectTickts(token, type, keepMoney);
        ticktsSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyTicktsRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        myTicktsCallBack.myTicktsError();
                    }

                    @Override
                    public void onNext(MyTicktsRespond myTicktsRespond) {
                        myTicktsCallBack.myTicktsSuccess(myTicktsRespond);
                    }
                });
    }


    /**
     * Each request kind has one callback interface with one success method and one error method.
     * Each is held in a single field, so calling a setter again replaces the earlier callback.
     */
    interface MyCallBack {
        void setMySuccess(My my);

        void setMyError();
    }

    interface SubmitCallBack {
        void submitSuccess(Submit submit);

        void submitError();
    }

    interface PayCallBack {
        void paySuccess(Pay pay);

        void payError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface MyTicktsCallBack {
        void myTicktsSuccess(MyTicktsRespond respond);

        void myTicktsError();
    }


    /**
     * The null checks cover a destroy that happens before any request was made, when the handles
     * were never assigned.
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (ticktsSubscription != null) {
            ticktsSubscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }

    }
}
