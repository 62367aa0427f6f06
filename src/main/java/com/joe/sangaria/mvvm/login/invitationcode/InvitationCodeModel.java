/*
 * Sends the account registration request through the Retrofit service as an RxJava observable. The
 * network work runs on the io scheduler and the result is delivered on the Android main thread.
 * The outcome reaches the view model only through the registered callback, so
 * setAccountRegCallBack must be called before getAccountReg. The subscription is kept so that
 * onDestroy can cancel delivery.
 */
package com.joe.sangaria.mvvm.login.invitationcode;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitationCodeModel implements BaseModel{
    interface AccountRegCallBack {
        void getAccountRegSuccess(AccountReg1 body);

        void getAccountRegError();

    }

    private Observable observable;
    private Subscription subscription;

    private AccountRegCallBack accountRegCallBack;

    public void setAccountRegCallBack(AccountRegCallBack accountRegCallBack) {
        this.accountRegCallBack = accountRegCallBack;
    }

    public void getAccountReg(String phone, String pwd, String code, String inCode) {
        observable = GetRetrofitService.getRetrofitService().getAccountReg1(phone, pwd, code, inCode);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountReg1>() {
                    // Nothing is done on completion; the single response is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("注册 e = " + e.toString());
                        // Any error from the request is logged and reported to the callback
                        // without its details.
                        accountRegCallBack.getAccountRegError();
                    }

                    @Override
                    public void onNext(AccountReg1 accountReg) {
                        accountRegCallBack.getAccountRegSuccess(accountReg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops onNext and onError from reaching the callback once the screen is
        // destroyed.
        if (subscription != null) subscription.unsubscribe();
        if (observable != null) observable.unsubscribeOn(Schedulers.io());
    }
}
