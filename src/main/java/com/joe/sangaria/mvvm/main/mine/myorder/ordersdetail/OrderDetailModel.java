/*
 * Runs the two network calls behind the order detail screen: the order detail request and a login
 * that yields a fresh token, both through the Retrofit service. Each call subscribes on the io
 * scheduler, delivers its result on the Android main thread, and hands it to the matching callback
 * interface. Both calls write the same observable and subscription fields, so onDestroy
 * unsubscribes only the most recent call. Both callbacks must be set before either call, because
 * the subscribers invoke them without null checks.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.OrdersDetail;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailModel implements BaseModel{

    /**
     * Subscription of the latest request; it is null until the first call.
     */
    private Subscription subscription;
    private Observable observable;
    private OrderDetailCallBack orderDetailCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setOrderDetailCallBack(OrderDetailCallBack orderDetailCallBack) {
        this.orderDetailCallBack = orderDetailCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void getOrderDetail(String token, String orderId){
        observable = GetRetrofitService.getRetrofitService().ordersDetail(token, orderId);
        // subscribeOn io keeps the network work off the main thread, and observeOn mainThread lets
        // the callbacks update views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrdersDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        // Any error from the request ends here; the callback receives no details,
                        // only the log line above records them.
                        orderDetailCallBack.OrderDetailError();
                    }

                    @Override
                    public void onNext(OrdersDetail ordersDetail) {
                        // Runs for each emitted response; checking the server's own result code is
                        // left to the callback.
                        orderDetailCallBack.OrderDetailSuccess(ordersDetail);
                    }
                });
    }

    public void getToken(String phone, String password){
        // Logs in again with the given credentials; the returned Login carries the new token.
        observable = GetRetrofitService.getRetrofitService().login(phone, password);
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
                        Log.d("日常打log 重新获取token 我的", "token received");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null){
            // Stops any pending result from reaching the callbacks.
            subscription.unsubscribe();
        }

        if (observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    public interface OrderDetailCallBack{
        void OrderDetailSuccess(OrdersDetail ordersDetail);
        void OrderDetailError();
    }

    /**
     * Package-private, so only classes in this package, such as the view model, can implement it.
     */
    interface GetTokenCallBack{
        void getTokenSuccess(Login login);
        void getTokenError();
    }
}
