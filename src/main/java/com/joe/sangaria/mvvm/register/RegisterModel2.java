/*
 * Makes the network call for step two. It sends the phone number, name and ID card number to the
 * verification endpoint on the IO scheduler, then reports the parsed result or a failure to
 * VerifiedCallBack on the main thread. Each call replaces the stored subscription, and onDestroy
 * cancels it only if it is still active. The callback must be set before verified is called, which
 * RegisterViewModel2 does in its constructor.
 */
package com.joe.sangaria.mvvm.register;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Verified;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterModel2 implements BaseViewModel {

    private Observable observable;
    private Subscription subscription;

    private VerifiedCallBack verifiedCallBack;


    interface VerifiedCallBack{

        void verifiedSuccess(Verified verified);

        void verifiedError();
    }


    public void setVerifiedCallBack(VerifiedCallBack verifiedCallBack) {
        this.verifiedCallBack = verifiedCallBack;
    }



    public void verified(String phone,String name,String idCard){

        L.d("手机号："+phone);

        // The phone number comes from preferences through RegisterFragment2, so it is empty if
        // step one never saved it.
        observable= GetRetrofitService.getRetrofitService().verified(phone,name,idCard);
        subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Verified>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        verifiedCallBack.verifiedError();
                    }

                    @Override
                    public void onNext(Verified verified) {
                        verifiedCallBack.verifiedSuccess(verified);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check skips a request that has already finished or been cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
