/*
 * Runs the coupon list requests through the shared Retrofit service with RxJava, making the
 * network call on the io scheduler and delivering results on the Android main thread. Both request
 * methods report to the single MyTicktsCallBack, so setMyTicktsCallBack must be called before any
 * request is made. Only the latest request's observable and subscription are kept, and onDestroy
 * unsubscribes that one.
 */
package com.joe.sangaria.mvvm.discountcoupon;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscountCouponModel implements BaseModel{

    /**
     * Set by the view model in its constructor; both request methods need it to be set before a
     * result arrives.
     */
    private MyTicktsCallBack myTicktsCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setMyTicktsCallBack(MyTicktsCallBack myTicktsCallBack) {
        this.myTicktsCallBack = myTicktsCallBack;
    }

    public void myTickts(String token, Integer pageNum) {
        // Each call replaces the stored observable and subscription, so onDestroy can cancel only
        // the most recent request.
        observable = GetRetrofitService.getRetrofitService().myTickts(token, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyTicktsRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The error is logged and reported without its details; onCompleted does
                        // nothing because onNext has already delivered the response.
                        myTicktsCallBack.myTicktsError();
                    }

                    @Override
                    public void onNext(MyTicktsRespond myTickts) {
                        myTicktsCallBack.myTicktsSuccess(myTickts);
                    }
                });
    }

    /**
     * Same flow as myTickts, but it also sends the amount so that the service can filter the
     * coupons by that amount.
     */
    public void myEffectTickts(String token, Integer pageNum, String amount) {
        observable = GetRetrofitService.getRetrofitService().myEffectTickts(token, pageNum, amount);
        subscription = observable.subscribeOn(Schedulers.io())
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
                    public void onNext(MyTicktsRespond myTickts) {
                        myTicktsCallBack.myTicktsSuccess(myTickts);
                    }
                });
    }



    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Implemented by DiscountCouponViewModel; both methods are called on the main thread because
     * of observeOn.
     */
    interface MyTicktsCallBack{
        void myTicktsError();
        void myTicktsSuccess(MyTicktsRespond myTickts);
    }

}
