/*
 * Wraps two calls, real-name verification and a re-login that fetches a new token, as RxJava
 * requests that run on the io scheduler and deliver on the Android main thread. Results go to the
 * VerifiedCallBack and GetTokenCallBack set through the setters, so both setters must be called
 * before either request. Both requests store into the same observable and subscription fields, and
 * onDestroy unsubscribes whichever was started last.
 */
package com.joe.sangaria.mvvm.main.mine.setting.verified;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MemberVerified;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifiedModel implements BaseModel {

    private VerifiedCallBack verifiedCallBack;
    private GetTokenCallBack getTokenCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setVerifiedCallBack(VerifiedCallBack verifiedCallBack) {
        this.verifiedCallBack = verifiedCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }


    /**
     * Sends token, ID number and name. The reply arrives as a MemberVerified whose code the
     * callback inspects, so a server-side rejection still comes through onNext and only transport
     * or parsing failures reach onError.
     */
    public void verified(String token, String idCard, String name) {
        observable = GetRetrofitService.getRetrofitService().MemberVerified(token, idCard, name);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MemberVerified>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        verifiedCallBack.verifiedError();
                    }

                    @Override
                    public void onNext(MemberVerified memberVerified) {
                        verifiedCallBack.verifiedSuccess(memberVerified);
                    }
                });
    }

    interface VerifiedCallBack {
        void verifiedSuccess(MemberVerified memberVerified);

        void verifiedError();
    }

    /**
     * Logs in with the given phone and saved password to obtain a fresh token; the Login reply
     * goes to getTokenSuccess on the main thread whatever code it carries.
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
                        Log.d("日常打log重新获取token", "token received");
                        getTokenCallBack.getTokenSuccess(data);
                    }
                });
    }

    /**
     * Implemented by VerifiedViewModel to retry verification with the new token or end the flow
     * with a message.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login data);

        void getTokenError();
    }


    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Stops delivery to the callbacks, which point at a screen that is being destroyed.
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
