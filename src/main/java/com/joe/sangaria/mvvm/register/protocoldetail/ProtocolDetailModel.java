/*
 * Fetches one protocol document through the Retrofit service and hands the outcome to a single
 * registered callback. The request runs on the IO scheduler and its result is observed on the
 * Android main thread, so the callback may update views. setProtocolDetailCallBack must be called
 * before getProtocolDetail, because both result paths call the callback without a null check.
 */
package com.joe.sangaria.mvvm.register.protocoldetail;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.ProtocolDetail;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProtocolDetailModel implements BaseModel {

    /**
     * Each request overwrites observable and subscription, so onDestroy can cancel only the latest
     * one.
     */
    private Observable observable;
    private Subscription subscription;

    private ProtocolDetailCallBack protocolDetailCallBack;

    public void setProtocolDetailCallBack(ProtocolDetailCallBack protocolDetailCallBack) {
        this.protocolDetailCallBack = protocolDetailCallBack;
    }

    public void getProtocolDetail(int proId){
        observable = GetRetrofitService.getRetrofitService()
                .protocolDetail(proId);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProtocolDetail>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is only logged. The callback learns that the request
                        // failed but gets no detail about why.
                        L.d("e = "+ e.toString());
                        protocolDetailCallBack.protocolDetailError();
                    }

                    @Override
                    public void onNext(ProtocolDetail protocolDetail) {
                        // Passes the whole response on; the callback checks its code.
                        protocolDetailCallBack.protocolDetailSuccess(protocolDetail);
                    }
                });
    }

    interface ProtocolDetailCallBack{

        void protocolDetailSuccess(ProtocolDetail protocolDetail);

        void protocolDetailError();
    }

    @Override
    public void onDestroy() {
        // Null checks let teardown run even when no request was ever made.
        if(subscription!=null){
            subscription.unsubscribe();
        }
        if(observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
