/*
 * Fetches transaction records, day totals, per-type sums and a fresh login token over Retrofit,
 * and hands each reply to a callback interface. Every request method builds an Observable from
 * GetRetrofitService, runs it on the IO scheduler, delivers on the Android main thread, passes
 * each emitted item to one callback's success method and passes a failure to its error method
 * after logging it with L.d. The caller registers every callback through its setter before
 * starting requests, and calls onDestroy when the screen goes away. The list, refresh, load-more
 * and token requests share one subscription slot, while day totals and type sums each keep their
 * own.
 */
package com.joe.sangaria.mvvm.main.mine.transactiondetail;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.DealLog;
import com.joe.sangaria.bean.DealLogTotal;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.TypeAll;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionDetailModel implements BaseModel {

    /**
     * Holds only the most recently started request. Each request method overwrites this field and
     * observable, so onDestroy reaches only the last request started. The day totals and type sum
     * requests are held separately in dealLogTotalSubscription and typeAllSubscription.
     */
    private Subscription subscription;
    /**
     * Set only by getDealLogTotal and replaced on each call, so it holds the latest totals
     * request.
     */
    private Subscription dealLogTotalSubscription;
    /**
     * Set by both getTypeAll overloads; a second call replaces the handle of the first.
     */
    private Subscription typeAllSubscription;
    /**
     * Every request method, including getTypeAll and getDealLogTotal, overwrites this with the
     * Observable it just built, so it always refers to the latest request of any kind.
     */
    private Observable observable;
    /**
     * Each callback field stays null until its setter runs; a reply arriving before that would be
     * dispatched to a null reference from onNext or onError.
     */
    private GetTransactionAllCallBack getTransactionAllCallBack;
    private GetTransactionCallBack getTransactionCallBack;
    private GetTokenCallBack getTokenCallBack;
    private DealLogTotalCallBack dealLogTotalCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;
    private TypeAllCallBack typeAllCallBack;

    /**
     * Receives results of getTransactionAll only: the parsed page on success, or a bare error
     * signal with no cause, since the Throwable is only logged.
     */
    interface GetTransactionAllCallBack {

        void TransactionAllSuccess(DealLog dealLog);

        void TransactionAllError();

    }

    /**
     * Must be called before getTransactionAll; the subscriber reads this field when the reply
     * arrives, not when the request starts.
     */
    public void setGetTransactionAllCallBack(GetTransactionAllCallBack getTransactionAllCallBack) {
        this.getTransactionAllCallBack = getTransactionAllCallBack;
    }

    /**
     * Shared by all three getTransaction overloads, so the receiver cannot tell from the call
     * which filter produced a given DealLog.
     */
    interface GetTransactionCallBack {

        void TransactionSuccess(DealLog dealLog);

        void TransactionError();
    }

    public void setGetTransactionCallBack(GetTransactionCallBack getTransactionCallBack) {
        this.getTransactionCallBack = getTransactionCallBack;
    }

    /**
     * Receives the result of getToken; the Login object is passed on as parsed, without checking
     * its code.
     */
    interface GetTokenCallBack {

        void getTokenSuccess(Login login);

        void getTokenError();
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * Receives only getDealLogTotal results.
     */
    interface DealLogTotalCallBack {

        void dealLogTotalSuccess(DealLogTotal dealLogTotal);

        void dealLogTotalError();
    }

    public void setDealLogTotalCallBack(DealLogTotalCallBack dealLogTotalCallBack) {
        this.dealLogTotalCallBack = dealLogTotalCallBack;
    }

    /**
     * Shared by all four getRefresh overloads, keeping refresh results apart from the initial and
     * filtered loads even when the same endpoint is hit.
     */
    interface GetRefreshCallBack {

        void refreshSuccess(DealLog dealLog);

        void refreshError();
    }

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    /**
     * Shared by all four getLoadmore overloads, so appended pages reach a different handler than
     * first pages.
     */
    interface GetLoadmoreCallBack {

        void loadmoreSuccess(DealLog dealLog);

        void loadmoreError();
    }

    public void setGetLoadmoreCallBack(GetLoadmoreCallBack getLoadmoreCallBack) {
        this.getLoadmoreCallBack = getLoadmoreCallBack;
    }

    /**
     * Receives results of both getTypeAll overloads.
     */
    interface TypeAllCallBack {

        void typeAllSuccess(TypeAll typeAll);

        void typeAllError();
    }

    public void setTypeAllCallBack(TypeAllCallBack typeAllCallBack) {
        this.typeAllCallBack = typeAllCallBack;
    }

    /**
     * 获取全部交易记录
     * @param token token
     * @param pageNum 页码
     */
    public void getTransactionAll (String token  , int pageNum) {
        // The page number goes to the service unchanged; pagination and range checks are left to
        // the caller and the server.
        observable = GetRetrofitService.getRetrofitService().dealLogAll(token, pageNum);
        // subscribeOn keeps the network call off the main thread, and observeOn moves onNext and
        // onError back to it so callbacks may touch views. Assigning here drops the handle of any
        // earlier request in this slot without unsubscribing it, so that request can still reach
        // its callback.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
            // Completion carries no data, so callbacks fire only from onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error callback takes no arguments, so this log line is the only place the
                // failure cause is recorded.
                L.d("e = " + e.toString());
                getTransactionAllCallBack.TransactionAllError();
            }

            @Override
            public void onNext(DealLog dealLog) {
                getTransactionAllCallBack.TransactionAllSuccess(dealLog);
            }
        });
    }

    /**
     * 根据交易类型和选择日期查询交易记录
     * @param token token
     * @param state 交易种类
     * @param date 某一天在日历上选择的时间
     * @param pageNum 页码
     */
    public void getTransaction (String token , int state , String date , int pageNum) {
        // Same request path as getTransactionAll but with both a type and a date filter; the reply
        // goes to getTransactionCallBack instead.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, state, date, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getTransactionCallBack.TransactionError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getTransactionCallBack.TransactionSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据选择日期查询交易记录
     * @param token token
     * @param date 某一天在日历上选择的时间
     * @param pageNum 页码
     */
    public void getTransaction (String token, String date  , int pageNum) {
        // Date-only overload; the service is called without a type argument.
        observable = GetRetrofitService.getRetrofitService().dealLog(token , date, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getTransactionCallBack.TransactionError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getTransactionCallBack.TransactionSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据交易类型查询交易记录
     * @param token token
     * @param state 交易种类
     * @param pageNum 页码
     */
    public void getTransaction (String token, int state , int pageNum) {
        // Type-only overload; the service is called without a date argument.
        observable = GetRetrofitService.getRetrofitService().dealLog(token , state, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getTransactionCallBack.TransactionError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getTransactionCallBack.TransactionSuccess(dealLog);
                    }
                });
    }

    /**
     * Started alongside a getTransaction call, so it keeps its own subscription field.
     */
    public void getTypeAll (String token, int state, String date) {
        // Assigns typeAllSubscription rather than subscription, so a list request started right
        // after does not replace this handle.
        observable = GetRetrofitService.getRetrofitService().getTypeAll(token, state, date);
        typeAllSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TypeAll>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        typeAllCallBack.typeAllError();
                    }

                    @Override
                    public void onNext(TypeAll typeAll) {
                        typeAllCallBack.typeAllSuccess(typeAll);
                    }
                });
    }

    public void getTypeAll (String token, int state) {
        // Overload without a date; routes to the same callback as the dated version.
        observable = GetRetrofitService.getRetrofitService().getTypeAll(token, state);
        typeAllSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TypeAll>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        typeAllCallBack.typeAllError();
                    }

                    @Override
                    public void onNext(TypeAll typeAll) {
                        typeAllCallBack.typeAllSuccess(typeAll);
                    }
                });
    }

    /**
     * 查询某一天的交易金额和收益
     * @param token token
     * @param date 选择的某一天
     */
   public void getDealLogTotal (String token , String date) {
        // Uses its own subscription field so that a list request started right after in onAll does
        // not replace the handle for this one.
        observable = GetRetrofitService.getRetrofitService().dealLogTotal(token, date);
        dealLogTotalSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLogTotal>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        dealLogTotalCallBack.dealLogTotalError();
                    }

                    @Override
                    public void onNext(DealLogTotal dealLogTotal) {
                        dealLogTotalCallBack.dealLogTotalSuccess(dealLogTotal);
                    }
                });
    }

    /**
     * token到期，重新获取token
     * @param phone 手机号
     * @param pwd 密码
     */
    public void getToken (String phone , String pwd) {
        // Reuses the shared subscription slot, so the token request replaces the handle of the
        // list request whose reply triggered it.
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
                        // Logs through android.util.Log directly instead of L, with a fixed tag,
                        // once per successful login reply.
                        Log.d("日常打log 重新获取token", "token已更新");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * 获取全部交易记录 刷新使用
     * @param token token
     * @param pageNum 页码
     */
    public void getRefresh (String token , int pageNum) {
        // Same endpoint and arguments as getTransactionAll; only the callback differs, so the
        // caller can handle a pull-to-refresh page apart from a first load.
        observable = GetRetrofitService.getRetrofitService().dealLogAll(token, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getRefreshCallBack.refreshSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据交易类型和选择日期查询交易记录 刷新使用
     * @param token token
     * @param state 交易种类
     * @param date 某一天在日历上选择的时间
     * @param pageNum 页码
     */
    public void getRefresh (String token, int state, String date, int pageNum) {
        // Refresh variant with type and date filters.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, state, date, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getRefreshCallBack.refreshSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据选择日期查询交易记录 刷新使用
     * @param token token
     * @param date 某一天在日历上选择的时间
     * @param pageNum 页码
     */
    public void getRefresh (String token, String date , int pageNum) {
        // Refresh variant with a date filter only.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, date, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getRefreshCallBack.refreshSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据交易类型查询交易记录 刷新使用
     * @param token token
     * @param state 交易种类
     * @param pageNum 页码
     */
    public void getRefresh (String token, int state, int pageNum) {
        // Refresh variant with a type filter only.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, state, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getRefreshCallBack.refreshSuccess(dealLog);
                    }
                });
    }

    /**
     * 获取全部交易记录 加载更多使用
     * @param token token
     * @param pageNum 页码
     */
    public void getLoadmore (String token , int pageNum) {
        // Same endpoint as getTransactionAll, but the reply goes to getLoadmoreCallBack, so the
        // caller appends the page instead of replacing the list.
        observable = GetRetrofitService.getRetrofitService().dealLogAll(token, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getLoadmoreCallBack.loadmoreSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据交易类型和选择日期查询交易记录 加载更多使用
     * @param token token
     * @param state 交易种类
     * @param date 某一天在日历上选择的时间
     * @param pageNum 页码
     */
    public void getLoadmore (String token, int state, String date, int pageNum) {
        // Load-more variant with type and date filters.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, state, date, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getLoadmoreCallBack.loadmoreSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据选择日期查询交易记录 加载更多使用
     * @param token token
     * @param date 某一天在日历上选择的时间
     * @param pageNum 页码
     */
    public void getLoadmore (String token, String date , int pageNum) {
        // Load-more variant with a date filter only.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, date, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getLoadmoreCallBack.loadmoreSuccess(dealLog);
                    }
                });
    }

    /**
     * 根据交易类型查询交易记录 加载更多使用
     * @param token token
     * @param state 交易种类
     * @param pageNum 页码
     */
    public void getLoadmore (String token, int state, int pageNum) {
        // Load-more variant with a type filter only.
        observable = GetRetrofitService.getRetrofitService().dealLog(token, state, pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DealLog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(DealLog dealLog) {
                        getLoadmoreCallBack.loadmoreSuccess(dealLog);
                    }
                });
    }
    
    /**
     * unsubscribe stops the held requests from reaching any callback after the screen is gone.
     */
    @Override
    public void onDestroy() {
        // Each handle is null until a request of its kind has started, so the checks let onDestroy
        // run even if the screen never issued one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (dealLogTotalSubscription != null) {
            dealLogTotalSubscription.unsubscribe();
        }
        if (typeAllSubscription != null) {
            typeAllSubscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
