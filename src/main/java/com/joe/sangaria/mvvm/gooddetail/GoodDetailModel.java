/*
 * Fetches one product's detail through the shared Retrofit service, with RxJava making the call on
 * the io scheduler and delivering the result on the main thread to GetGoodsDetailCallBack.
 * setGetGoodsDetailCallBack must run before getGoodsDetail. Only the latest request's observable
 * and subscription are kept, and onDestroy unsubscribes that one.
 */
package com.joe.sangaria.mvvm.gooddetail;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodDetailModel implements BaseModel{

    private GetGoodsDetailCallBack getGoodsDetailCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setGetGoodsDetailCallBack(GetGoodsDetailCallBack getGoodsDetailCallBack) {
        this.getGoodsDetailCallBack = getGoodsDetailCallBack;
    }

    public void getGoodsDetail(int goodsId) {
        // Each call overwrites the stored subscription, so reloads from the broadcast or from the
        // retry replace the earlier one.
        observable = GetRetrofitService.getRetrofitService().getGoodDetail(goodsId);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d(e.toString());

                        // The error is only logged, and the callback receives no details about it.
                        getGoodsDetailCallBack.setGoodDetailError();
                    }

                    @Override
                    public void onNext(GoodsDetail goodsDetail) {
                        // Logs the response using the bean's toString before passing it on.
                        L.d("商品详情" + goodsDetail);
                        getGoodsDetailCallBack.setGoodsDetailSuccess(goodsDetail);

                    }
                });
    }


    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Implemented by GoodDetailViewModel; its methods run on the main thread because of observeOn.
     */
    interface GetGoodsDetailCallBack {
        void setGoodDetailError();
        void setGoodsDetailSuccess(GoodsDetail goodsDetail);
    }
}
