/*
 * Fetches the user's asset summary with a token. When asked, it also logs in again with a stored
 * phone and password to get a new token. Both requests run on an IO thread and report on the main
 * thread through the callbacks set beforehand. They share one Subscription and one Observable
 * field, so onDestroy cancels only the most recent request.
 */
package com.joe.sangaria.mvvm.myassets;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAssetsModel implements BaseModel {

    private MyCallBack myCallBack;
    private GetTokenCallBack getTokenCallBack;
    private Subscription subscription;
    private Observable observable;

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    //获取我得资产
    public void getMy(String token) {
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<My>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The callback gets no detail of the failure; the view model shows a
                        // generic message.
                        myCallBack.setMyError();
                    }

                    @Override
                    public void onNext(My my) {
                        // Every response goes to setMySuccess whatever its code; sorting out codes
                        // is left to the view model.
                        myCallBack.setMySuccess(my);
                    }
                });
    }

    interface MyCallBack {
        void setMySuccess(My my);
        void setMyError();
    }

    //-------------------重新获取token------------------------------
    public void getToken(String phone,String password) {
        // Overwrites the asset request's subscription, which by this point has already delivered
        // its response.
        observable = GetRetrofitService.getRetrofitService().login(phone,password);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // The log line reports only that a token arrived, not its value.
                        Log.d("日常打log 重新获取token 我的", "token received");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }


    interface GetTokenCallBack {
        void getTokenSuccess(Login login);
        void getTokenError();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing the last request stops its callbacks from reaching the activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

}
