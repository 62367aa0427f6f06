/*
 * Wraps the statistics endpoints as RxJava requests that run on the io scheduler and report on the
 * Android main thread, with one callback interface per request kind. The overall list, its refresh
 * and its load-more share one endpoint with a page number. The per-month list, refresh and
 * load-more share another that also takes a date. Keeping them separate lets the caller tell which
 * request a reply belongs to. The month total keeps its own subscription, so it can run beside a
 * list request and still be cancelled in onDestroy.
 */
package com.joe.sangaria.mvvm.main.mine.statistics;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MyreMonthSum;
import com.joe.sangaria.bean.StatisticsMyre;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsModel implements BaseModel{

    /**
     * Each callback field is null until its setter runs, and the matching request calls it on the
     * first reply or error without checking.
     */
    private StatisticsMyreCallBack statisticsMyreCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    /**
     * Set by every request, including the month total, and only read in onDestroy.
     */
    private Observable observable;
    /**
     * Holds the subscription of the most recent request other than the month total; starting
     * another request replaces it without unsubscribing the earlier one.
     */
    private Subscription subscription;
    /**
     * Kept apart from subscription because StatisticsActivity starts the first page and the month
     * total together, so both can be unsubscribed in onDestroy.
     */
    private Subscription myreMonthSumSubscription;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    private GetTokenCallBack getTokenCallBack;
    private MyreMonthCallBack myreMonthCallBack;
    private MonthRefreshCallBack monthRefreshCallBack;
    private MonthLoadmoreCallBack monthLoadmoreCallBack;
    private MyreMonthSumCallBack myreMonthSumCallBack;

    public void setMonthLoadmoreCallBack(MonthLoadmoreCallBack monthLoadmoreCallBack) {
        this.monthLoadmoreCallBack = monthLoadmoreCallBack;
    }

    public void setMonthRefreshCallBack(MonthRefreshCallBack monthRefreshCallBack) {
        this.monthRefreshCallBack = monthRefreshCallBack;
    }


    public void setMyreMonthSumCallBack(MyreMonthSumCallBack myreMonthSumCallBack) {
        this.myreMonthSumCallBack = myreMonthSumCallBack;
    }


    public void setMyreMonthCallBack(MyreMonthCallBack myreMonthCallBack) {
        this.myreMonthCallBack = myreMonthCallBack;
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

    public void setStatisticsMyreCallBack(StatisticsMyreCallBack statisticsMyreCallBack){
        this.statisticsMyreCallBack = statisticsMyreCallBack;
    }

    /**
     * Fetches one page of the overall list. Every setter whose callback a request uses must be
     * called before that request, since the subscriber calls it without a null check.
     */
    public void getStatisticsMyre(String toKen,int page) {
        observable = GetRetrofitService.getRetrofitService().getStatisticsMyre(toKen,page);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StatisticsMyre>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // onError covers transport and parsing failures only; a reply with any
                        // content goes to onNext.
                        statisticsMyreCallBack.statisticsMyreError();
                    }

                    @Override
                    public void onNext(StatisticsMyre statisticsMyre) {
                        // onNext fires once per reply; onCompleted is left empty, so nothing
                        // signals the end beyond the callback itself.
                        statisticsMyreCallBack.statisticsMyreSuccess(statisticsMyre);
                    }
                });
    }

    /**
     * All callbacks in this class run on the main thread because each request observes on
     * AndroidSchedulers.mainThread.
     */
    interface StatisticsMyreCallBack{
        void statisticsMyreSuccess(StatisticsMyre statisticsMyre);

        void statisticsMyreError();
    }

    /**
     * Same endpoint and arguments as getStatisticsMyre, reported through GetRefreshCallBack so the
     * reply can be handled as a refresh.
     */
    public void getRefresh(String token, int page) {
        observable = GetRetrofitService.getRetrofitService().getStatisticsMyre(token,page);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StatisticsMyre>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(StatisticsMyre statisticsMyre) {
                        getRefreshCallBack.refreshSuccess(statisticsMyre);
                    }
                });
    }

    interface GetRefreshCallBack{
        void refreshError();
        void refreshSuccess(StatisticsMyre data);
    }

    /**
     * Same endpoint again, for a further page; the caller supplies the page number and
     * GetLoadmoreCallBack receives the reply.
     */
    public void getLoadmore(String token, int page) {

        observable = GetRetrofitService.getRetrofitService().getStatisticsMyre(token,page);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StatisticsMyre>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(StatisticsMyre statisticsMyre) {
                        getLoadmoreCallBack.loadmoreSuccess(statisticsMyre);
                    }
                });
    }

    interface GetLoadmoreCallBack{
        void loadmoreSuccess(StatisticsMyre statisticsMyre);

        void loadmoreError();
    }

    /**
     * Logs in with phone and saved password to get a new token; the Login reply goes to
     * getTokenSuccess whatever code it carries.
     */
    public void getToken(String phone, String mPwdSave) {
        observable = GetRetrofitService.getRetrofitService().login(phone, mPwdSave);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getTokenCallBack.getTokenError();
                    }

                    @Override
                    public void onNext(Login data) {
                        getTokenCallBack.getTokenSuccess(data);
                    }
                });
    }

    interface GetTokenCallBack{
        void getTokenSuccess(Login data);
        void getTokenError();
    }

    /**
     * Fetches one page of the list for a single month; date is passed through unchanged, such as
     * the year-and-month string built by StatisticsActivity.
     */
    public void getMyreMonth(String toKen,String date,int page) {

        observable = GetRetrofitService.getRetrofitService().getMyreMonth(toKen,date,page);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StatisticsMyre>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Month requests report failures through their own error methods, separate
                        // from the overall list.
                        myreMonthCallBack.myreMonthError();
                    }

                    @Override
                    public void onNext(StatisticsMyre statisticsMyre) {

                        myreMonthCallBack.myreMonthSuccess(statisticsMyre);
                    }
                });
    }

    interface MyreMonthCallBack{
        void myreMonthSuccess(StatisticsMyre statisticsMyre);

        void myreMonthError();
    }

    /**
     * Same month endpoint as getMyreMonth, reported through MonthRefreshCallBack.
     */
    public void getMonthRefresh(String toKen, String date, int page) {
        observable = GetRetrofitService.getRetrofitService().getMyreMonth(toKen,date,page);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StatisticsMyre>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        monthRefreshCallBack.monthRefreshError();
                    }

                    @Override
                    public void onNext(StatisticsMyre statisticsMyre) {
                        monthRefreshCallBack.monthRefreshSuccess(statisticsMyre);
                    }
                });
    }

    interface MonthRefreshCallBack{
        void monthRefreshSuccess(StatisticsMyre data);

        void monthRefreshError();
    }


    /**
     * Same month endpoint for a further page, reported through MonthLoadmoreCallBack.
     */
    public void getMonthLoadmore(String toKen, String date, int page) {

        observable = GetRetrofitService.getRetrofitService().getMyreMonth(toKen,date,page);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StatisticsMyre>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        monthLoadmoreCallBack.getMonthLoadmoreError();
                    }

                    @Override
                    public void onNext(StatisticsMyre statisticsMyre) {
                        monthLoadmoreCallBack.getMonthLoadmoreSuccess(statisticsMyre);
                    }
                });
    }

    interface MonthLoadmoreCallBack{
        void getMonthLoadmoreSuccess(StatisticsMyre statisticsMyre);

        void getMonthLoadmoreError();
    }


    /**
     * Fetches the money total for a month; this is the only request stored in
     * myreMonthSumSubscription.
     */
    public void getMyreMonthSum(String toKen,String date) {
        // The observable field is also overwritten here, so after this call it no longer refers to
        // any list request.
        observable = GetRetrofitService.getRetrofitService().getMyreMonthSum(toKen,date);
        myreMonthSumSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MyreMonthSum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        myreMonthSumCallBack.myreMonthSumError();
                    }

                    @Override
                    public void onNext(MyreMonthSum myreMonthSum) {
                        myreMonthSumCallBack.myreMonthSumSuccess(myreMonthSum);
                    }
                });
    }

    interface MyreMonthSumCallBack{
        void myreMonthSumSuccess(MyreMonthSum myreMonthSum);

        void myreMonthSumError();
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the latest list or login request and the month total so their callbacks no
        // longer fire after the screen is gone.
        if (subscription != null){
            subscription.unsubscribe();
        }
        if (myreMonthSumSubscription != null){
            myreMonthSumSubscription.unsubscribe();
        }
        if (observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
