/*
 * Fetches coupon data through the Retrofit service with RxJava. newTickts loads a page of coupons
 * for a member, and getTickts sends a request with the user token. Each request runs on the io
 * scheduler and delivers its result or error on the Android main thread to a callback. The
 * matching callback setter must therefore be called before either request starts. Both requests
 * share the subscription and observable fields, so onDestroy cancels only the most recently
 * started one.
 */
package com.joe.sangaria.mvvm.newwelfare;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.NewTicktsRespond;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewWelfareModel  implements BaseModel{
    private GetTicktsCallBack getTicktsCallBack;
    private NewTicktsCallBack  newTicktsCallBack;
    private Subscription subscription;
    /**
     * Raw-typed and overwritten by each request, so it only ever refers to the last call made.
     */
    private Observable observable;
    public void setGetTicktsCallBack(GetTicktsCallBack getTicktsCallBack) {
        this.getTicktsCallBack = getTicktsCallBack;
    }
    public void setNewTicktsCallBack(NewTicktsCallBack newTicktsCallBack) {
        this.newTicktsCallBack = newTicktsCallBack;
    }

    public void getTickts(String userToken){
        observable =  GetRetrofitService.getRetrofitService().getTickts(userToken);
        // subscribeOn keeps the network call off the main thread, and observeOn brings results
        // back to it so callbacks can update views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is only logged through L; the callback is told that an
                        // error happened but gets no details.
                        L.d("e = "+e.toString());
                        getTicktsCallBack.getTicktsError();
                    }

                    @Override
                    public void onNext(BaseRespond baseRespond) {
                        // The whole BaseRespond is passed on unchecked; interpreting its code is
                        // left to the callback.
                        getTicktsCallBack.getTicktsSuccess(baseRespond);
                    }
                });

    }

    public void newTickts(String memberId, Integer pageNum){
        observable =  GetRetrofitService.getRetrofitService().newTickts(memberId,pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewTicktsRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        newTicktsCallBack.newTicktsError();
                    }

                    @Override
                    public void onNext(NewTicktsRespond newTicktsRespond) {
                        newTicktsCallBack.newTicktsSuccess(newTicktsRespond);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Unsubscribing drops any pending delivery so callbacks do not reach a destroyed screen;
        // the null check covers a destroy before any request was made.
        if (subscription != null)
            subscription.unsubscribe();

        if (observable != null)
            observable.unsubscribeOn(Schedulers.io());
    }

    /**
     * NewWelfareViewModel implements both interfaces and registers itself with this model in its
     * constructor.
     */
    interface GetTicktsCallBack {
        void getTicktsSuccess(BaseRespond baseRespond);
        void getTicktsError();
    }
    interface NewTicktsCallBack {
        void newTicktsSuccess(NewTicktsRespond newTicktsRespond);
        void newTicktsError();
    }
}
