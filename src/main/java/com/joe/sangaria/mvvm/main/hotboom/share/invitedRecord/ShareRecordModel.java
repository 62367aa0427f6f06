/*
 * Runs the two network calls the invited-record screen needs, the record list and a fresh login,
 * through Retrofit with RxJava. Each request runs on an IO thread and delivers on the main thread
 * to a callback interface that the ViewModel registers beforehand. Only the latest request's
 * Subscription and Observable are kept in shared fields. A second call replaces the first, so
 * onDestroy can cancel only the most recent one.
 */
package com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HomeInviteFriendMoneyDetailRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareRecordModel implements BaseModel {
    private Subscription subscription;
    private Observable observable;

    /**
     * Both callbacks must be set before the matching request starts; a result arriving while the
     * field is still null would throw a NullPointerException.
     */
    private GetShareListCallBack getShareListCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setGetShareListCallBack(GetShareListCallBack getShareListCallBack) {
        this.getShareListCallBack = getShareListCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void getShareList(String token, String friendId){
        observable = GetRetrofitService.getRetrofitService().homeInviteFriendMoneyDetail(token, friendId);
        // subscribeOn moves the HTTP call off the main thread and observeOn brings results back to
        // it, so the callbacks may touch views directly.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeInviteFriendMoneyDetailRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Every failure, whether from the network or from parsing, collapses into
                        // the single error callback; only the log keeps the exception text.
                        getShareListCallBack.getShareListError();
                    }

                    @Override
                    public void onNext(HomeInviteFriendMoneyDetailRespond homeInviteFriendMoneyDetailRespond) {
                        // Passes the whole response on without checking its code, so server-side
                        // failure codes arrive here as success and the ViewModel sorts them out.
                        getShareListCallBack.getShareListSuccess(homeInviteFriendMoneyDetailRespond);
                    }

                });
    }

    public void getToken(String loginPhone,String loginPwd){
        // Logs in again with the given phone and password; the ViewModel uses this to get a new
        // token after the list request returns code 5001.
        observable = GetRetrofitService.getRetrofitService().login(loginPhone,loginPwd);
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
                        Log.d("日常打log 重新获取token 我的","");
                        getTokenCallBack.getTokenSuccess(login);
                    }

                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Stops delivery of the pending result so no callback runs after the screen is
            // destroyed.
            subscription.unsubscribe();
        }
        if(observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface GetShareListCallBack {
        void getShareListSuccess(HomeInviteFriendMoneyDetailRespond homeInviteFriendMoneyDetailRespond);
        void getShareListError();
    }

    interface GetTokenCallBack{
        void getTokenSuccess(Login login);
        void getTokenError();
    }
}
