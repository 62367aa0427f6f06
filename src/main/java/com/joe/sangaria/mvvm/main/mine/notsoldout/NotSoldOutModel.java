/*
 * Runs the network requests behind the not-sold-out screen: fetching a page of orders for the
 * initial load, a refresh or a load-more, logging in again to get a new token, and fetching one
 * goods detail. Each request is built from the shared Retrofit service, subscribed on the IO
 * scheduler and observed on the Android main thread, so its callback can touch views directly.
 * Results are reported through five callback interfaces that the caller must register before
 * making requests; a reply reaching an unset callback would throw a NullPointerException. All
 * requests share one observable field and one subscription field, so each new request replaces the
 * previous one in both.
 */
package com.joe.sangaria.mvvm.main.mine.notsoldout;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.NotSellOrders;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotSoldOutModel implements BaseModel {
    /**
     * Overwritten by every request, so onDestroy can only reach the most recently started one.
     */
    private Observable observable;
    private Subscription subscription;
    private GetTokenCallBack getTokenCallBack;
    private NotSellOrdersCallBack notSellOrdersCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    private GetGoodsDetailCallBack getGoodsDetailCallBack;

    public void setGetLoadmoreCallBack(GetLoadmoreCallBack getLoadmoreCallBack) {
        this.getLoadmoreCallBack = getLoadmoreCallBack;
    }

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setNotSellOrdersCallBack(NotSellOrdersCallBack notSellOrdersCallBack) {
        this.notSellOrdersCallBack = notSellOrdersCallBack;
    }

    public void setGetGoodsDetailCallBack(GetGoodsDetailCallBack getGoodsDetailCallBack) {
        this.getGoodsDetailCallBack = getGoodsDetailCallBack;
    }

    /**
     * Used for the initial load; success and failure both go to notSellOrdersCallBack.
     */
    public void getNotSellOrders(String token,int page) {
        observable = GetRetrofitService.getRetrofitService().getNotSellOrders(token,page);
        // The network call runs on an IO thread, and onNext or onError is then delivered on the
        // main thread.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotSellOrders>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        notSellOrdersCallBack.notSellOrdersError();
                    }

                    @Override
                    public void onNext(NotSellOrders notSellOrders) {
                        // Passes the whole reply, including its status code, so the caller decides
                        // whether it is data, an empty list or an expired token.
                        notSellOrdersCallBack.notSellOrdersSuccess(notSellOrders);
                    }
                });
    }

    /**
     * Calls the same endpoint as getNotSellOrders; only the callback differs, so the caller can
     * tell a pull-to-refresh reply from a first load.
     */
    public void getRefresh(String token,int page) {
        observable = GetRetrofitService.getRetrofitService().getNotSellOrders(token,page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotSellOrders>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(NotSellOrders notSellOrders) {
                        getRefreshCallBack.refreshSuccess(notSellOrders);
                    }
                });
    }

    /**
     * Also the same endpoint, with the page number the caller has already advanced; results go to
     * getLoadmoreCallBack.
     */
    public void getLoadmore(String token,int page) {
        observable = GetRetrofitService.getRetrofitService().getNotSellOrders(token,page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotSellOrders>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(NotSellOrders notSellOrders) {
                        getLoadmoreCallBack.loadmoreSuccess(notSellOrders);
                    }
                });
    }

    /**
     * Logs in with a phone number and password to obtain a new token; the Login reply is passed on
     * unchanged through getTokenCallBack.
     */
    public void getToken(String phone,String password) {
        observable = GetRetrofitService.getRetrofitService().login(phone,password);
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

    /**
     * Fetches one goods record by id and reports it through getGoodsDetailCallBack.
     */
    public void getGoodsDetail(int goodId) {
        observable = GetRetrofitService.getRetrofitService().getGoodDetail(goodId);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d(e.toString());
                        getGoodsDetailCallBack.setGoodDetailError();
                    }

                    @Override
                    public void onNext(GoodsDetail goodsDetail) {
                        // Logs the full reply before handing it on.
                        L.d("商品详情"+goodsDetail);
                        getGoodsDetailCallBack.setGoodsDetailSuccess(goodsDetail);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Null checks are needed because onDestroy can run before any request has been made.
        if (subscription!=null) {
            subscription.unsubscribe();
        }
        if (observable!=null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * One interface per request kind, each with a success method that receives the reply and an
     * error method with no arguments.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login login);
        void getTokenError();
    }

    interface NotSellOrdersCallBack {
        void notSellOrdersSuccess(NotSellOrders notSellOrders);
        void notSellOrdersError();
    }

    interface GetRefreshCallBack {
        void refreshSuccess(NotSellOrders notSellOrders);
        void refreshError();
    }

    interface GetLoadmoreCallBack {
        void loadmoreSuccess(NotSellOrders notSellOrders);
        void loadmoreError();
    }

    interface GetGoodsDetailCallBack {
        void setGoodsDetailSuccess(GoodsDetail goodsDetail);
        void setGoodDetailError();
    }
}
