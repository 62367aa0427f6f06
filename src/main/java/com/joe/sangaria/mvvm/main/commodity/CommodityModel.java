/*
 * Fetches pages of goods from the Retrofit service and reports the results through one of three
 * callback interfaces: one for the first load, one for pull-to-refresh and one for load-more. All
 * three request methods issue the same getGoodList call with a period and a page number. Each runs
 * the call on the io scheduler and delivers results on the Android main thread, so callbacks can
 * touch views. They differ only in which callback receives the outcome. The matching callback must
 * be set before its request method is called, and CommodityViewModel sets all three in its
 * constructor.
 */
package com.joe.sangaria.mvvm.main.commodity;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.GoodsList;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommodityModel implements BaseModel{
    /**
     * Each request overwrites observable and subscription, so onDestroy reaches only the request
     * started last.
     */
    private Observable observable;
    private Subscription subscription;
    private GetGoodsListCallBack getGoodsListCallBack;
    private GetGoodsListRefreshCallBack getGoodsListRefreshCallBack;
    private GetGoodListLoadCallBack getGoodListLoadCallBack;

    public void setGetGoodsListCallBack(GetGoodsListCallBack getGoodsListCallBack) {
        this.getGoodsListCallBack = getGoodsListCallBack;
    }

    public void setGetGoodsListRefreshCallBack(GetGoodsListRefreshCallBack getGoodsListRefreshCallBack) {
        this.getGoodsListRefreshCallBack = getGoodsListRefreshCallBack;
    }

    public void setGetGoodListLoadCallBack(GetGoodListLoadCallBack getGoodListLoadCallBack) {
        this.getGoodListLoadCallBack = getGoodListLoadCallBack;
    }

    /**
     * First-page load: onNext hands the parsed GoodsList to getGoodsListCallBack, while onError
     * logs the exception and reports the failure without a payload.
     */
    public void getGoodsList(int period,int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getGoodList(period,pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getGoodsListCallBack.setGoodListError();
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        L.d("商品列表" + goodsList.toString());
                        getGoodsListCallBack.setGoodListSuccess(goodsList);
                    }
                });
    }

    interface GetGoodsListCallBack{
        void setGoodListSuccess(GoodsList goodsList);

        void setGoodListError();
    }

    /**
     * Same request as getGoodsList, but the outcome is routed to the refresh callback.
     */
    public void getGoodsListRefresh(int period,int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getGoodList(period,pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getGoodsListRefreshCallBack.goodsListRefreshError();
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        getGoodsListRefreshCallBack.goodsListRefreshSuccess(goodsList);
                    }
                });
    }

    interface GetGoodsListRefreshCallBack{
        void goodsListRefreshSuccess(GoodsList goodsList);

        void goodsListRefreshError();
    }


    /**
     * Same request again, routed to the load-more callback; the caller chooses the page number.
     */
    public void getGoodsListLoad(int period,int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getGoodList(period,pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getGoodListLoadCallBack.goodListLoadError();
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        getGoodListLoadCallBack.goodListLoadSuccess(goodsList);
                    }
                });
    }

    interface GetGoodListLoadCallBack{
        void goodListLoadSuccess(GoodsList goodsList);

        void goodListLoadError();
    }

    @Override
    public void onDestroy() {
        // Both fields stay null until a request has been made, hence the checks.
        if(subscription != null){
            subscription.unsubscribe();
        }

        if(observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
