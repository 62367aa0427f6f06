/*
 * Wraps the order-list and login service calls as RxJava observables that run on the io scheduler
 * and deliver on the Android main thread. Results go back through four callback interfaces that
 * the view model registers. The three order methods call the same endpoint and differ only in
 * which callback receives the result, so the caller can tell a first load, a refresh and a
 * load-more apart. onNext passes each response on unchanged, and onError logs the throwable and
 * reports failure with no detail. All callbacks must be set before any request starts, because
 * they are called without null checks.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.filtrateorder;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.NotBackPayOrders;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FiltrateModel implements BaseModel {
    private NotBackPayOrdersCallBack notBackPayOrdersCallBack;
    private GetTokenCallBack getTokenCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    /**
     * Each request overwrites both fields, so they only ever refer to the most recent call.
     * onDestroy can reach only that one.
     */
    private Subscription subscription;
    private Observable observable;


    public void setNotBackPayOrdersCallBack(NotBackPayOrdersCallBack notBackPayOrdersCallBack) {
        this.notBackPayOrdersCallBack = notBackPayOrdersCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    public void setGetLoadmoreCallBack(GetLoadmoreCallBack getLoadmoreCallBack) {
        this.getLoadmoreCallBack = getLoadmoreCallBack;
    }

    /**
     * These interfaces are package-private and are implemented by FiltrateViewModel. Each success
     * method receives the response whatever its code, and checking the code is left to the
     * implementer.
     */
    interface NotBackPayOrdersCallBack {
        void notBackPayOrdersSuccess(NotBackPayOrders notBackPayOrders);

        void notBackPayOrdersError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface GetRefreshCallBack {
        void refreshSuccess(NotBackPayOrders notBackPayOrders);

        void refreshError();
    }

    interface GetLoadmoreCallBack {
        void loadmoreSuccess(NotBackPayOrders notBackPayOrders);

        void loadmoreError();
    }

    /**
     * pageNum is the page index supplied by the view model, which starts counting at 1.
     */
    public void getNotBackPayOrders(String token, String starDate, String endDate, int pageNum) {
        observable = GetRetrofitService.getRetrofitService().notBackPayOrders(token, starDate, endDate, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotBackPayOrders>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        notBackPayOrdersCallBack.notBackPayOrdersError();
                    }

                    @Override
                    public void onNext(NotBackPayOrders notBackPayOrders) {
                        notBackPayOrdersCallBack.notBackPayOrdersSuccess(notBackPayOrders);
                    }
                });
    }

    /**
     * The Login response reaches getTokenCallBack whether or not login succeeded. Its code is
     * checked by the callback.
     */
    public void getToken(String username, String password) {
        observable = GetRetrofitService.getRetrofitService().login(username, password);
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

    /**
     * This is the same request as getNotBackPayOrders; only the result goes to getRefreshCallBack,
     * so a refresh is handled separately from a first load.
     */
    public void getRefresh(String token, String starDate, String endDate, int pageNum) {
        observable = GetRetrofitService.getRetrofitService().notBackPayOrders(token, starDate, endDate, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotBackPayOrders>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(NotBackPayOrders notBackPayOrders) {
                        getRefreshCallBack.refreshSuccess(notBackPayOrders);
                    }
                });
    }

    /**
     * This is again the same request, this time reported to getLoadmoreCallBack so the receiver
     * can append instead of replace.
     */
    public void getLoadmore(String token, String starDate, String endDate, int pageNum) {
        observable = GetRetrofitService.getRetrofitService().notBackPayOrders(token, starDate, endDate, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotBackPayOrders>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The error callback carries no throwable, so the receiver cannot tell a
                        // network failure from any other failure.
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(NotBackPayOrders notBackPayOrders) {
                        getLoadmoreCallBack.loadmoreSuccess(notBackPayOrders);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Unsubscribing stops any further onNext or onError, so no callback reaches a destroyed
        // view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }

    }
}
