/*
 * Issues the discover screen's network requests through the shared Retrofit service, running each
 * on the io scheduler and delivering its result on the Android main thread. The carousel request
 * and three page requests each report to their own callback interface, which the owner must
 * register through the setters before calling any request method, because every onNext and onError
 * calls its callback without a null check. The three page methods hit the same endpoint and differ
 * only in which callback receives the outcome, letting the caller treat first load, refresh and
 * load-more differently. onDestroy unsubscribes the held subscriptions.
 */
package com.joe.sangaria.mvvm.main.find;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FindCarousel;
import com.joe.sangaria.bean.FindNewsRe;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindModel implements BaseViewModel {

    /**
     * Each field receives results for one request kind; FindViewModel sets all four in its
     * constructor.
     */
    private GetCarouselCallBack getCarouselCallBack;
    private GetFindNewsReCallBack getFindNewsReCallBack;
    private RefreshCallBack refreshCallBack;
    private LoadmoreCallBack loadmoreCallBack;

    /**
     * These hold only the most recent news request. Each call overwrites them, so onDestroy reaches
     * only the last one started. The carousel request is held separately.
     */
    private Observable observable;
    private Subscription subscription;
    private Subscription carouselSubscription;

    public void setGetCarouselCallBack(GetCarouselCallBack getCarouselCallBack)
    {
        this.getCarouselCallBack = getCarouselCallBack;
    }

    public void setGetFindNewsReCallBack(GetFindNewsReCallBack getFindNewsReCallBack)
    {
        this.getFindNewsReCallBack = getFindNewsReCallBack;
    }

    public void setRefreshCallBack(RefreshCallBack refreshCallBack)
    {
        this.refreshCallBack = refreshCallBack;
    }

    public void setLoadmoreCallBack(LoadmoreCallBack loadmoreCallBack)
    {
        this.loadmoreCallBack = loadmoreCallBack;
    }

    public void getCarousel()
    {
        observable = GetRetrofitService.getRetrofitService().getCarousel();
        // Kept apart from the news subscription so a news request started later cannot hide it
        // from onDestroy.
        carouselSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindCarousel>() {
                    // Nothing to do on completion; the single response was already handed over in
                    // onNext.
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        L.d("e = " + e.toString());
                        getCarouselCallBack.setCarouselError();
                    }

                    @Override
                    public void onNext(FindCarousel carousel)
                    {
                        getCarouselCallBack.setCarouselSuccess(carousel);
                    }
                });
    }



    /**
     * Results go to GetFindNewsReCallBack; pageNum is passed to the service unchanged.
     */
    public void getFindNewsRe(int pageNum)
    {
        observable = GetRetrofitService.getRetrofitService().getFindNewsRe(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNewsRe>() {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        L.d("e = " + e.toString());
                        getFindNewsReCallBack.setFindNewsReError();
                    }

                    @Override
                    public void onNext(FindNewsRe re)
                    {
                        getFindNewsReCallBack.setFindNewsReSuccess(re);
                    }
                });
    }

    /**
     * Same request as getFindNewsRe but answered through RefreshCallBack, so the caller can end
     * the pull-down indicator.
     */
    public void refresh(int pageNum)
    {
        observable = GetRetrofitService.getRetrofitService().getFindNewsRe(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNewsRe>() {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        L.d("e = " + e.toString());
                        refreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(FindNewsRe re)
                    {
                        refreshCallBack.refreshSuccess(re);
                    }
                });
    }

    /**
     * Same request again, answered through LoadmoreCallBack; the caller chooses pageNum and undoes
     * its increment on failure.
     */
    public void loadmore(int pageNum)
    {
        observable = GetRetrofitService.getRetrofitService().getFindNewsRe(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNewsRe>() {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        L.d("e = " + e.toString());
                        loadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(FindNewsRe re)
                    {
                        loadmoreCallBack.loadmoreSuccess(re);
                    }
                });
    }

    @Override
    public void onDestroy()
    {
        if (subscription != null)
        {
            subscription.unsubscribe();
        }
        if (carouselSubscription != null)
        {
            carouselSubscription.unsubscribe();
        }
        if (observable != null)
        {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Implemented by FindViewModel; each pair splits a delivered response from an error reaching
     * onError.
     */
    interface GetCarouselCallBack
    {
        void setCarouselSuccess(FindCarousel carousel);
        void setCarouselError();
    }

    interface GetFindNewsReCallBack
    {
        void setFindNewsReSuccess(FindNewsRe re);
        void setFindNewsReError();
    }

    interface RefreshCallBack
    {
        void refreshSuccess(FindNewsRe re);
        void refreshError();
    }

    interface LoadmoreCallBack
    {
        void loadmoreSuccess(FindNewsRe re);
        void loadmoreError();
    }
}
