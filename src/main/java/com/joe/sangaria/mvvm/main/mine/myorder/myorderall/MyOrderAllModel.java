/*
 * Wraps the network calls behind the orders screen: fetching a page of orders, closing an order,
 * and logging in again to get a new token. Each request method builds an Observable from
 * GetRetrofitService, subscribes it on the io scheduler and observes it on the Android main
 * thread. It sends onNext to the success method and onError to the error method of its own
 * callback interface. ordersMy, getRefresh and getLoadmore send the same ordersMy1 request and
 * differ only in which callback hears the result, so the view model can treat first load, refresh
 * and paging differently. The matching setter must run before a request, because the subscribers
 * call their callback without a null check.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.myorderall;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MyOrder;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderAllModel implements BaseModel {
    /**
     * Shared by all request methods. Each call overwrites observable and subscription, so they
     * hold only the most recent request.
     */
    private Observable observable;
    private Subscription subscription;
    private OrderMyCallBack orderMyCallBack;
    private GetTokenCallBack getTokenCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    private CloseOrdersCallBack closeOrdersCallBack;

    public void setCloseOrdersCallBack(CloseOrdersCallBack closeOrdersCallBack) {
        this.closeOrdersCallBack = closeOrdersCallBack;
    }

    public void setOrderMyCallBack(OrderMyCallBack orderMyCallBack) {
        this.orderMyCallBack = orderMyCallBack;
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
     * 获取已经下单的订单
     * @param token 用户登录时获取的token
     * @param pageNum 页码
     */
    public void ordersMy(String token, int pageNum) {
        observable = GetRetrofitService.getRetrofitService().ordersMy1(token, pageNum);
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread)
        // delivers results on the thread where views may be changed.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is only logged. orderMyError takes no argument, so the
                        // view model gets no detail about the failure.
                        L.d("e = " + e.toString());
                        orderMyCallBack.orderMyError();
                    }

                    @Override
                    public void onNext(MyOrder myOrder) {
                        // Any parsed body arrives here, including ones whose code is not 200. The
                        // view model decides by code.
                        orderMyCallBack.orderMySuccess(myOrder);
                    }
                });
    }

    /**
     * 取消订单
     * @param token 用户登录获得的token
     * @param orderNo 订单号
     */
    public void getCloseOrders(String token, String orderNo, int goodsId) {
        observable = GetRetrofitService.getRetrofitService().getCloseOrders(token, orderNo, goodsId);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        closeOrdersCallBack.closeOrdersError();
                    }

                    @Override
                    public void onNext(BaseRespond baseRespond) {
                        // Like the order requests, every parsed response lands here whatever its
                        // code. closeOrdersSuccess branches on it.
                        closeOrdersCallBack.closeOrdersSuccess(baseRespond);
                    }
                });
    }

    /**
     * 获取token，用于toke过期的情况下再进行获取；
     * @param phone:登录用户名
     * @param pwd 登录密码
     */
    public void getToken(String phone, String pwd) {
        // Logs in again with the phone and pwd the view model reads from SPUtils. The view model
        // does this after a list request answers with code 5001.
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
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * 下拉刷新
     * @param token 用户登录后获得的Token
     * @param pageNum 页码
     */
    public void getRefresh(String token, int pageNum) {
        // The same ordersMy1 request as ordersMy. Only the callback differs, so the refresh
        // animation can be finished on the result.
        observable = GetRetrofitService.getRetrofitService().ordersMy1(token, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(MyOrder myOrder) {
                        getRefreshCallBack.refreshSuccess(myOrder);
                    }
                });
    }

    /**
     * 上拉加载更多
     * @param token 用户登录后获得的token
     * @param pageNum 页码
     */
    public void getLoadmore(String token, int pageNum) {
        // pageNum arrives already incremented by the view model. This method only forwards it.
        observable = GetRetrofitService.getRetrofitService().ordersMy1(token, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(MyOrder myOrder) {
                        getLoadmoreCallBack.loadmoreSuccess(myOrder);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy before any request was made. Only the latest request's
        // subscription is held, so that is the one cancelled.
        if (subscription != null)
            subscription.unsubscribe();
        if (observable != null)
            observable.unsubscribeOn(Schedulers.io());
    }


    /**
     * Every interface here is implemented by MyOrderAllViewModel and registered in its
     * constructor. Success methods get the parsed body and error methods get nothing.
     */
    interface OrderMyCallBack {
        void orderMySuccess(MyOrder myOrder);

        void orderMyError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface GetRefreshCallBack {
        void refreshSuccess(MyOrder myOrder);

        void refreshError();
    }

    interface GetLoadmoreCallBack {
        void loadmoreSuccess(MyOrder myOrder);

        void loadmoreError();
    }

    interface CloseOrdersCallBack {
        void closeOrdersSuccess(BaseRespond baseRespond);

        void closeOrdersError();
    }

}
