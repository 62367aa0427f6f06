/*
 * Issues the network requests behind the return detail screen: the unpaid orders sum, pages of
 * unpaid orders, the month sum details and a login call. Each request is built from the Retrofit
 * service, subscribed on the IO scheduler and observed on the Android main thread. Its single
 * result or error goes to a callback interface, one interface per kind of request. The owner must
 * register the matching callback before starting a request, because the subscribers call their
 * callbacks without null checks. onDestroy cancels what the subscription fields still hold.
 */
package com.joe.sangaria.mvvm.returndetail;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.NotPayOrders;
import com.joe.sangaria.bean.NotPayOrdersDataSum;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReturnDetailModel implements BaseModel {


    /**
     * Each call overwrites both fields, except that the unpaid sum subscription is kept in
     * sumSubscription, so only the most recent request is held. For example, onCreate starts the
     * sum request and then the orders request, and only the orders subscription remains here.
     */
    private Subscription subscription;
    private Subscription sumSubscription;
    /**
     * Every request method assigns this, so it refers to the most recently built request.
     */
    private Observable observable;
    private NotPayOrdersDataSumCallBack notPayOrdersDataSumCallBack;
    private NotPayOrdersCallBack notPayOrdersCallBack;
    private GetTokenCallBack getTokenCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    private MonthSumDetailsCallBack monthSumDetailsCallBack;

    /**
     * Each setter below stores one callback. A callback left unset makes its request throw a
     * NullPointerException as soon as a result or error arrives.
     */
    public void setMonthSumDetailsCallBack(MonthSumDetailsCallBack monthSumDetailsCallBack) {
        this.monthSumDetailsCallBack = monthSumDetailsCallBack;
    }

    public void setGetLoadmoreCallBack(GetLoadmoreCallBack getLoadmoreCallBack) {
        this.getLoadmoreCallBack = getLoadmoreCallBack;
    }

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setNotPayOrdersDataSumCallBack(NotPayOrdersDataSumCallBack notPayOrdersDataSumCallBack) {
        this.notPayOrdersDataSumCallBack = notPayOrdersDataSumCallBack;
    }

    public void setNotPayOrdersCallBack(NotPayOrdersCallBack notPayOrdersCallBack) {
        this.notPayOrdersCallBack = notPayOrdersCallBack;
    }

    /**
     * Of all the requests, only this one keeps its handle when other requests start after it.
     * onDestroy can therefore still cancel it.
     */
    public void getNotPayOrdersDataSum(String token,String date){
        observable = GetRetrofitService.getRetrofitService()
                .getNotPayOrdersDataSum(token,date);
        sumSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotPayOrdersDataSum>() {

                    // Completion needs no handling; all results pass through onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+ e.toString());
                        // The exception is only logged, and the callback gets no detail about the
                        // failure.
                        notPayOrdersDataSumCallBack.notPayOrdersDataSumError();
                    }

                    @Override
                    public void onNext(NotPayOrdersDataSum notPayOrdersDataSum) {
                        notPayOrdersDataSumCallBack.notPayOrdersDataSumSuccess(notPayOrdersDataSum);
                    }
                });
    }

    /**
     * getNotPayOrders, getRefresh and getLoadmore make the same service call with the same
     * arguments. They differ only in which callback receives the page, which lets the screen tell
     * a first load, a refresh and an appended page apart. The page number is passed through
     * unchanged, so the caller chooses which page to ask for.
     */
    public void getNotPayOrders(String token,String date, int page){
        observable = GetRetrofitService.getRetrofitService()
                .getNotPayOrders(token,date,page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotPayOrders>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+ e.toString());
                        notPayOrdersCallBack.notPayOrdersError();
                    }

                    @Override
                    public void onNext(NotPayOrders orders) {
                        notPayOrdersCallBack.notPayOrdersSuccess(orders);
                    }
                });
    }
    /**
     * Same request as getNotPayOrders, reported to GetRefreshCallBack instead.
     */
    public void getRefresh(String token,String date, int page){
        observable = GetRetrofitService.getRetrofitService()
                .getNotPayOrders(token,date,page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotPayOrders>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+ e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(NotPayOrders orders) {
                        getRefreshCallBack.refreshSuccess(orders);
                    }
                });
    }

    /**
     * Same request again, reported to GetLoadmoreCallBack. Its subscription replaces the held one,
     * so a load more started during a refresh leaves the refresh out of reach of onDestroy.
     */
    public void getLoadmore(String token,String date, int page){
        observable = GetRetrofitService.getRetrofitService()
                .getNotPayOrders(token,date,page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotPayOrders>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+ e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(NotPayOrders orders) {
                        getLoadmoreCallBack.loadmoreSuccess(orders);
                    }
                });
    }

    /**
     * Calls the login endpoint with a phone number and password. The whole Login response goes to
     * GetTokenCallBack, which has to take the token from it.
     */
    public void getToken(String phone,String pwd){
        observable = GetRetrofitService.getRetrofitService().login(phone,pwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+ e.toString());
                        getTokenCallBack.getTokenError();
                    }

                    @Override
                    public void onNext(Login login) {
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * Returns the same NotPayOrdersDataSum type as the unpaid sum request but reports to
     * MonthSumDetailsCallBack. It stores its handle in subscription rather than sumSubscription.
     */
    public void getMyreMonthSumDetails(String token, String date) {
        observable = GetRetrofitService.getRetrofitService().myreMonthSumDetails(token,date);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotPayOrdersDataSum>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+ e.toString());
                        monthSumDetailsCallBack.monthSumDetailsError();
                    }

                    @Override
                    public void onNext(NotPayOrdersDataSum notPayOrdersDataSum) {
                        monthSumDetailsCallBack.monthSumDetailsSuccess(notPayOrdersDataSum);
                    }
                });
    }


    /**
     * Package-private callback interfaces. Each pairs a success method that receives the parsed
     * response with an error method that receives nothing, and every call arrives on the main
     * thread.
     */
    interface NotPayOrdersDataSumCallBack{

        void notPayOrdersDataSumSuccess(NotPayOrdersDataSum notPayOrdersDataSum);

        void notPayOrdersDataSumError();
    }

    interface NotPayOrdersCallBack{

        void notPayOrdersSuccess(NotPayOrders orders);

        void notPayOrdersError();
    }

    interface GetTokenCallBack{

        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface GetRefreshCallBack{
        void refreshSuccess(NotPayOrders orders);

        void refreshError();
    }

    interface GetLoadmoreCallBack{
        void loadmoreSuccess(NotPayOrders orders);

        void loadmoreError();
    }

    /**
     * Declares its error method before its success method, unlike the other interfaces; order does
     * not matter to implementers.
     */
    interface MonthSumDetailsCallBack{
        void monthSumDetailsError();

        void monthSumDetailsSuccess(NotPayOrdersDataSum notPayOrdersDataSum);
    }

    /**
     * Cancels the unpaid sum subscription and the latest other subscription. Other requests
     * started earlier keep running and may still call their callbacks.
     */
    @Override
    public void onDestroy() {
        // Null checks let teardown run even when some requests were never started.
        if(sumSubscription!=null){
            sumSubscription.unsubscribe();
        }
        if(subscription!=null){
            subscription.unsubscribe();
        }
        if(observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
