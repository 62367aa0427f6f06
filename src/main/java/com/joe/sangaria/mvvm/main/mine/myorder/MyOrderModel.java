/*
 * Wraps the network service behind five request methods, each of which starts a call on an IO
 * thread and hands the single result or error back on the Android main thread through one of five
 * callback interfaces. The three order-list methods hit the same ordersMy endpoint and differ only
 * in which callback receives the reply, so the caller can tell a first load, a refresh and a page
 * append apart. Each callback must be set before its request is made, because the subscribers call
 * it without a null check. Every request overwrites the shared subscription and observable fields,
 * which onDestroy then uses to cancel.
 */
package com.joe.sangaria.mvvm.main.mine.myorder;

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

/**
 * 功  能： M层 = Model 用于操作数据源
 * 类  名： MyOrderModel
 */
public class MyOrderModel implements BaseModel {
    // 回调
    private OrderMyCallBack orderMyCallBack;
    private GetTokenCallBack getTokenCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    private CloseOrdersCallBack closeOrdersCallBack;
    // Retrofit
    private Subscription subscription; // Retrofit & RxJava & 内存泄漏
    /**
     * Like subscription, this is replaced by each request, so both refer to the most recent call
     * only.
     */
    private Observable observable;

    /**
     * Result channel for getCloseOrders. For each request, either the error method or the success
     * method runs. The success method receives the decoded response unchanged, even when its code
     * reports a failure, so the receiver must check the code.
     */
    interface CloseOrdersCallBack {
        void closeOrdersError();

        void closeOrdersSuccess(BaseRespond baseRespond);
    }

    public void setCloseOrdersCallBack(CloseOrdersCallBack closeOrdersCallBack) {
        this.closeOrdersCallBack = closeOrdersCallBack;
    }

    interface OrderMyCallBack {
        void orderMyError();

        void orderMySuccess(MyOrder myOrder);
    }

    /**
     * Delivers the reply of the login call that is used to obtain a fresh token.
     */
    interface GetTokenCallBack {
        void getTokenError();

        void getTokenSuccess(Login login);
    }

    interface GetRefreshCallBack {
        void refreshError();

        void refreshSuccess(MyOrder myOrder);
    }

    interface GetLoadmoreCallBack {
        void loadmoreError();

        void loadmoreSuccess(MyOrder myOrder);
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
     * Loads one page of orders for the given state and passes pageNum through unchanged. The reply
     * goes to orderMyCallBack.
     */
    public void ordersMy(String token, int pageNum, int state) { // 连接网络获取服务器上的订单列表
        observable = GetRetrofitService.getRetrofitService().ordersMy(token, pageNum, state);
        // subscribeOn moves the HTTP call off the main thread, and observeOn brings onNext and
        // onError back to it, so the callbacks may update views directly.
        subscription = observable.subscribeOn(Schedulers.io()) // IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribe(new Subscriber<MyOrder>() { // 观察者(响应数据)
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // There is no null check here: setOrderMyCallBack must have been called
                        // before the request, or this line throws.
                        orderMyCallBack.orderMyError();
                    }

                    @Override
                    public void onNext(MyOrder myOrder) {
                        // 数据: Model层发
                        orderMyCallBack.orderMySuccess(myOrder);
                    }
                });
    }

    /**
     * Sends the cancel request for one order, with orderNo and goodsId passed exactly as given;
     * the reply goes to closeOrdersCallBack.
     */
    public void getCloseOrders(String token, String orderNo, int goodsId) { // 连接网络取消订单
        observable = GetRetrofitService.getRetrofitService().getCloseOrders(token, orderNo, goodsId);
        subscription = observable.subscribeOn(Schedulers.io()) // IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribe(new Subscriber<BaseRespond>() { // 观察者(响应数据)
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
                        // 数据: Model层发
                        closeOrdersCallBack.closeOrdersSuccess(baseRespond);
                    }
                });
    }

    /**
     * Logs in again with the given credentials. The receiver takes the new token out of the Login
     * reply.
     */
    public void getToken(String phone, String password) { // 重新登录获取token
        observable = GetRetrofitService.getRetrofitService().login(phone, password);
        subscription = observable.subscribeOn(Schedulers.io()) // IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribe(new Subscriber<Login>() { // 观察者(响应数据)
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
                        // 数据: Model层发
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * Uses the same endpoint and parameters as ordersMy. Only the callback differs, so the caller
     * can handle the page as a refresh rather than a first load.
     */
    public void getRefresh(String token, int pageNum, int state) { // 连接网络获取服务器上的订单列表
        observable = GetRetrofitService.getRetrofitService().ordersMy(token, pageNum, state);
        subscription = observable.subscribeOn(Schedulers.io()) // IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribe(new Subscriber<MyOrder>() { // 观察者(响应数据)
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
                        // 数据: Model层发
                        getRefreshCallBack.refreshSuccess(myOrder);
                    }
                });
    }

    /**
     * Uses the same endpoint again, with the reply routed to getLoadmoreCallBack so the caller can
     * append it to the list instead of replacing the list.
     */
    public void getLoadmore(String token, int pageNum, int state) { // 连接网络获取服务器上的订单列表
        observable = GetRetrofitService.getRetrofitService().ordersMy(token, pageNum, state);
        subscription = observable.subscribeOn(Schedulers.io()) // IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribe(new Subscriber<MyOrder>() { // 观察者(响应数据)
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
                        // 数据: Model层发
                        getLoadmoreCallBack.loadmoreSuccess(myOrder);
                    }
                });
    }

    /**
     * Cancels only the subscription of the most recent request, since each method overwrites the
     * field. Once it is unsubscribed, that request's callback is no longer invoked.
     */
    @Override
    public void onDestroy() {
        // RxJava & 内存泄漏
        if (subscription != null) subscription.unsubscribe();
        if (observable != null) observable.unsubscribeOn(Schedulers.io());
    }

}
