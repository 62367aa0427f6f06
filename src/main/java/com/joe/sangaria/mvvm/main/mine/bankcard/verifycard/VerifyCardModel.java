/*
 * Wraps two Retrofit calls, getHuifuSmsNum and login, as RxJava 1 subscriptions. They run on the
 * IO scheduler and deliver results on the Android main thread, so callbacks may update views
 * directly. Each reply goes to the callback registered through its setter, and both must be set
 * before the first request, or a reply would reach a null callback. onDestroy unsubscribes the
 * most recent request.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.verifycard;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyCardModel implements BaseModel {

    /**
     * Overwritten by every request, so only the latest call can be cancelled.
     */
    private Subscription subscription;
    private Observable observable;
    private HuifuSmsNumCallBack huifuSmsNumCallBack;
    private GetTokenCallBack getTokenCallBack;

    interface HuifuSmsNumCallBack {
        void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum);
        void huifuSmsNumError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);
        void getTokenError();
    }

    public void setHuifuSmsNumCallBack(HuifuSmsNumCallBack huifuSmsNumCallBack) {
        this.huifuSmsNumCallBack = huifuSmsNumCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * Any reply that parses, including ones whose body code is not 200, is handed to
     * huifuSmsNumSuccess; only transport, HTTP or parse errors go to huifuSmsNumError.
     */
    public void huifuSmsNum(String token) {
        observable = GetRetrofitService.getRetrofitService().getHuifuSmsNum(token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuifuSmsNum>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the log keeps the exception text, because the callback takes no
                        // argument.
                        L.d("e = "+e.toString());
                        huifuSmsNumCallBack.huifuSmsNumError();
                    }

                    @Override
                    public void onNext(HuifuSmsNum huifuSmsNum) {
                        huifuSmsNumCallBack.huifuSmsNumSuccess(huifuSmsNum);
                    }
                });
    }

    /**
     * Logs in with the given credentials to get a new token; the Login reply goes to
     * getTokenSuccess whatever its code.
     */
    public void getToken(String username,String password) {
        observable = GetRetrofitService.getRetrofitService().login(username,password);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        getTokenCallBack.getTokenError();
                    }

                    @Override
                    public void onNext(Login login) {
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops later onNext or onError calls, so callbacks do not reach a destroyed
        // activity.
        if (subscription!=null){
            subscription.unsubscribe();
        }
        if (observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
