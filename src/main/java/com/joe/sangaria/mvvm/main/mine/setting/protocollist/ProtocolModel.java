/*
 * Fetches the protocol from the Retrofit service on an IO thread and delivers the result on the
 * main thread to the one registered GetProtocolCallBack. A parsed reply goes to protocolSuccess
 * and any error goes to protocolError. The callback must be set before getProtocol is called,
 * because the subscriber calls it without a null check. onDestroy cancels the stored subscription
 * so no callback arrives after the screen is gone.
 */
package com.joe.sangaria.mvvm.main.mine.setting.protocollist;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Protocol;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProtocolModel implements BaseModel{



    private GetProtocolCallBack getProtocolCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setGetProtocolCallBack(GetProtocolCallBack getProtocolCallBack) {
        this.getProtocolCallBack = getProtocolCallBack;
    }

    /**
     * Each call replaces the stored observable and subscription, so onDestroy cancels only the
     * most recent request.
     */
    public void getProtocol(){
        observable = GetRetrofitService.getRetrofitService().getProtocol();
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Protocol>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures end here, while a reply that carries a non-200 code
                        // still arrives through onNext and is judged by the callback.
                        L.d("e = "+e.toString());
                        getProtocolCallBack.protocolError();

                    }

                    @Override
                    public void onNext(Protocol protocol) {
                        getProtocolCallBack.protocolSuccess(protocol);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription!=null){
            subscription.unsubscribe();
        }
        if (observable!=null){
            //noinspection unchecked
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface GetProtocolCallBack{
        void protocolSuccess(Protocol protocol);
        void protocolError();
    }
}
