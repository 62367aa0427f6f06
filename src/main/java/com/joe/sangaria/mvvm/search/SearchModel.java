/*
 * Sends search requests for a title and a page through the Retrofit service as RxJava Observables.
 * Each request runs on the io scheduler, and its result is delivered on the Android main thread.
 * The three request methods send the same call and differ only in which callback gets the result:
 * one for a first search, one for load-more and one for refresh. This lets the view model replace
 * the list or append to it. Only the most recent observable and subscription are kept, and
 * onDestroy cancels that subscription.
 */
package com.joe.sangaria.mvvm.search;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Search;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModel implements BaseModel {
    private GetSearchCallBack getSearchCallBack;
    private GetSearchLoadCallBack getSearchLoadCallBack;
    private GetSearchRefreshCallBack getSearchRefreshCallBack;
    /**
     * Each request overwrites this and the subscription, so only the latest request can be
     * cancelled by onDestroy.
     */
    private Observable observable;
    private Subscription subscription;

    public void setGetSearchCallBack(GetSearchCallBack getSearchCallBack) {
        this.getSearchCallBack = getSearchCallBack;
    }

    public void setGetSearchLoadCallBack(GetSearchLoadCallBack getSearchLoadCallBack) {
        this.getSearchLoadCallBack = getSearchLoadCallBack;
    }

    public void setGetSearchRefreshCallBack(GetSearchRefreshCallBack getSearchRefreshCallBack) {
        this.getSearchRefreshCallBack = getSearchRefreshCallBack;
    }

    /**
     * Any failure, whether network or parsing, reaches onError. The matching callback must be set
     * before the call, or the handler hits a null reference.
     */
    public void getSearch(String title, int page) {
        observable = GetRetrofitService.getRetrofitService().search(title, page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Search>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getSearchCallBack.searchCallError();
                    }

                    @Override
                    public void onNext(Search search) {
                        getSearchCallBack.searchCallSuccess(search);

                    }
                });
    }

    /**
     * Sends the same request as getSearch, but the result goes to the load callback, so the view
     * model appends rows instead of replacing them.
     */
    public void getSearchLoad(String title, int page) {
        observable = GetRetrofitService.getRetrofitService().search(title, page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Search>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getSearchLoadCallBack.searchLoadError();
                    }

                    @Override
                    public void onNext(Search search) {
                        getSearchLoadCallBack.searchLoadSueccess(search);

                    }
                });
    }

    /**
     * Sends the same request, but the result goes to the refresh callback, which replaces the list
     * and decides whether load-more stays enabled.
     */
    public void getSearchRefresh(String title, int page) {
        observable = GetRetrofitService.getRetrofitService().search(title, page);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Search>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getSearchRefreshCallBack.searchRefreshError();
                    }

                    @Override
                    public void onNext(Search search) {
                        getSearchRefreshCallBack.searchRefreshSueccess(search);

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops results from reaching the view model after the screen is gone.
        if (subscription != null)
            subscription.unsubscribe();
        if (observable != null)
            observable.unsubscribeOn(Schedulers.io());
    }

    /**
     * These interfaces are package-private, so only classes in this package, such as the view
     * model, can implement them.
     */
    interface GetSearchCallBack {
        void searchCallError();

        void searchCallSuccess(Search search);
    }

    interface GetSearchLoadCallBack {
        void searchLoadError();

        void searchLoadSueccess(Search search);
    }

    interface GetSearchRefreshCallBack {
        void searchRefreshError();

        void searchRefreshSueccess(Search search);
    }
}
