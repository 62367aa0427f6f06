/*
 * Runs two network requests through Retrofit and RxJava: an identity check with token, name and ID
 * number, and a login with phone and password that yields a fresh token. Each request runs on the
 * io scheduler and delivers its result on the Android main thread. The result goes to the callback
 * interface registered through the matching setter, which must be set before the request starts.
 * The subscription and observable fields hold only the latest request, so onDestroy cancels only
 * that one.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Verified;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IdentityModel implements BaseModel {
    private VerifiedCallBack verifiedCallBack;
    private GetTokenCallBack getTokenCallBack;
    private Subscription subscription;
    /**
     * Raw type shared by both request methods and overwritten by each new call.
     */
    private Observable observable;

    interface VerifiedCallBack {
        void verifiedSuccess(Verified verified);

        void verifiedError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    public void setVerifiedCallBack(VerifiedCallBack verifiedCallBack) {
        this.verifiedCallBack = verifiedCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void isVerified(String token, String name, String idcard) {
        observable = GetRetrofitService.getRetrofitService().isVerified(
                token, name, idcard);
        // subscribeOn(io) keeps the network off the UI thread, and observeOn(mainThread) lets the
        // callbacks touch views directly.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<Verified>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Any failure, such as a network error or a bad response, collapses to
                        // verifiedError; the details go only to the debug log.
                        verifiedCallBack.verifiedError();
                    }

                    @Override
                    public void onNext(Verified verified) {
                        // The parsed body arrives here whatever its business code; deciding on
                        // success, wrong data or an expired token is left to the callback.
                        verifiedCallBack.verifiedSuccess(verified);
                    }
                });
    }

    public void getToken(String phone, String pwd) {
        observable = GetRetrofitService.getRetrofitService().login(
                phone, pwd);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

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
                        // Logs a fixed text only, never the login body or token.
                        Log.d("日常打log重新获取token", "token received");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Null before the first request, hence the check.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
