/*
 * Issues three Retrofit requests through RxJava, for home data, a paged goods list and a new-user
 * goods list, each subscribed on the io scheduler and observed on the Android main thread so the
 * callbacks can touch views. Results go to one of three callback interfaces, whose implementations
 * must be set through the setters before the matching request is made, because each subscriber
 * calls its callback without a null check. Each request kind keeps its Subscription in its own
 * field so onDestroy can cancel all three, while the observable field is shared. onCompleted does
 * nothing; onError logs the throwable and calls the callback's error method.
 */
package com.joe.sangaria.mvvm.main.hotboom;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HomeBean;
import com.joe.sangaria.bean.HomeGood;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotboomModel implements BaseModel {

    /**
     * Every request overwrites observable, so it always refers to the most recently started
     * request. Each request kind keeps its own subscription field.
     */
    private Observable observable;
    /**
     * Subscription of the home request; newUserSubscription and goodListSubscription hold the
     * other two.
     */
    private Subscription subscription;
    private Subscription newUserSubscription;
    private Subscription goodListSubscription;
    private GetHomeCallBack getHomeCallBack;
    private HomeGoodListCallBack homeGoodListCallBack;
    private NewUserHomeGoodListCallBack newUserHomeGoodListCallBack;

    public void setNewUserHomeGoodListCallBack(NewUserHomeGoodListCallBack newUserHomeGoodListCallBack) {
        this.newUserHomeGoodListCallBack = newUserHomeGoodListCallBack;
    }

    public void setGetHomeCallBack(GetHomeCallBack getHomeCallBack) {
        this.getHomeCallBack = getHomeCallBack;
    }

    public void setHomeGoodListCallBack(HomeGoodListCallBack homeGoodListCallBack) {
        this.homeGoodListCallBack = homeGoodListCallBack;
    }

    //首页信息
    public void getHome() {
        // Starting the request again replaces the stored subscription with the new one.
        observable = GetRetrofitService.getRetrofitService().getHome();
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getHomeCallBack.setHomeError();
                    }

                    @Override
                    public void onNext(HomeBean homeBean) {
                        // The HomeBean is passed on unchecked; the callback judges its status.
                        getHomeCallBack.setHomeSuccess(homeBean);
                    }
                });
    }

    //获取新用户专享列表
    public void getNewUserHomeGoodList(int type) {
        // type selects which list the service returns; the fragment always passes 2.
        observable = GetRetrofitService.getRetrofitService().getNewUserHomeGoodList(type);
        newUserSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeGood>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        newUserHomeGoodListCallBack.newUserHomeGoodListError();
                    }

                    @Override
                    public void onNext(HomeGood homeGood) {
                        newUserHomeGoodListCallBack.newUserHomeGoodListSuccess(homeGood);
                    }
                });
    }

    //获取商品列表
    public void getHomeGoodList(int pageNum, int pageSize, int sort) {
        // Arguments go straight to the service; the model keeps no paging state, which lives in
        // the fragment.
        observable = GetRetrofitService.getRetrofitService().getHomeGoodList(pageNum, pageSize, sort);
        goodListSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeGood>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Network and parsing failures both end here, so the callback cannot tell
                        // them apart.
                        homeGoodListCallBack.homeGoodListError();
                    }

                    @Override
                    public void onNext(HomeGood homeGood) {
                        homeGoodListCallBack.homeGoodListSuccess(homeGood);
                    }
                });
    }

    /**
     * Unsubscribing stops later callbacks for the tracked requests.
     */
    @Override
    public void onDestroy() {
        // Each field stays null until its request has run once, hence the checks; unsubscribing an
        // already unsubscribed Subscription has no further effect, so calling onDestroy twice is
        // harmless.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (newUserSubscription != null) {
            newUserSubscription.unsubscribe();
        }
        if (goodListSubscription != null) {
            goodListSubscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Implemented by HotboomViewModel, which registers itself for all three callbacks in its
     * constructor.
     */
    interface GetHomeCallBack {
        void setHomeSuccess(HomeBean homeBean);

        void setHomeError();
    }

    interface HomeGoodListCallBack {
        void homeGoodListSuccess(HomeGood homeBean);

        void homeGoodListError();
    }

    interface NewUserHomeGoodListCallBack {
        void newUserHomeGoodListSuccess(HomeGood homeBean);

        void newUserHomeGoodListError();
    }
}
