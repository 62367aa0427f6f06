/*
 * Sends the set-password requests to the server with RxJava 1 over a Retrofit service: one call
 * registers a new account, the other resets a forgotten password. Each request runs on the io
 * scheduler and delivers its result on the Android main thread to the callback interface the view
 * model registered. Both calls store their Observable and Subscription in the same two fields, so
 * onDestroy cancels only the most recent request. The callbacks must be set before a request
 * starts, because the subscribers call them without a null check.
 */
package com.joe.sangaria.mvvm.login.setpassword;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.bean.RetrievePwd;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPasswordModel implements BaseModel {

    private AccountRegCallBack accountRegCallBack;
    private RetrievePwdCallBack retrievePwdCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setRetrievePwdCallBack(RetrievePwdCallBack retrievePwdCallBack) {
        this.retrievePwdCallBack = retrievePwdCallBack;
    }

    public void setAccountRegCallBack(AccountRegCallBack accountRegCallBack) {
        this.accountRegCallBack = accountRegCallBack;
    }
    public void getAccountReg(final String phone, final String password, final String smscode, final String invitationCode) {
        observable = GetRetrofitService.getRetrofitService().getAccountReg1(phone, password,smscode,invitationCode);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountReg1>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.d("注册 e = " + e.toString());
                        // A failed request passes no detail to the callback; the exception is only
                        // logged.
                        accountRegCallBack.getAccountRegError();
                    }
                    @Override
                    public void onNext(AccountReg1 accountReg) {
                        // Any response that parses counts as success here; the view model reads
                        // its code field to tell an accepted request from a rejected one.
                        accountRegCallBack.getAccountRegSuccess(accountReg);
                    }
                });
    }

    public void retrievePwd(final String phone, final String password,final String smsCode) {
        observable = GetRetrofitService.getRetrofitService().retrievePwd(phone,password,smsCode);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RetrievePwd>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        retrievePwdCallBack.retrievePwdError();
                    }
                    @Override
                    public void onNext(RetrievePwd retrievePwd) {
                        retrievePwdCallBack.retrievePwdSuccess(retrievePwd);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Unsubscribing drops any pending result, so no callback reaches a view model whose
            // screen is already gone.
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface RetrievePwdCallBack {
        void retrievePwdSuccess(RetrievePwd retrievePwd);
        void retrievePwdError();
    }

    interface AccountRegCallBack {
        void getAccountRegSuccess(AccountReg1 accountReg);
        void getAccountRegError();
    }
}
