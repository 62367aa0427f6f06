/*
 * Wraps two server calls for the confirm step: setting the payment password, and logging in again
 * to get a fresh token. Each call runs on the io scheduler and delivers its result on the Android
 * main thread to a callback registered by ChangePwd2ViewModel, onNext for a parsed response and
 * onError for a failure. observable and subscription hold only the latest request, and onDestroy
 * cancels that one.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePwd2Model implements BaseModel {

    private Observable observable;
    private Subscription subscription;

    /**
     * Result sink for setPay; it must be registered before setPay runs, or the subscriber
     * dereferences a null callback when the result arrives.
     */
    interface SetPayCallBack {
        void setPaySuccess(SetPay setPay);

        void setPayError();
    }

    private SetPayCallBack setPayCallBack;

    public void setSetPayCallBack(SetPayCallBack setPayCallBack) {
        this.setPayCallBack = setPayCallBack;
    }

    public ChangePwd2Model() {

    }

    /**
     * Result sink for getToken, which the view model uses to log in again and then retry setPay.
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    private GetTokenCallBack getTokenCallBack;

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setPay(String token, String code, String newPwd) {
        // Overwrites both fields, so onDestroy cancels whichever request was started last.
        observable = GetRetrofitService.getRetrofitService().setPay(token, code, newPwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SetPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Transport failures and exceptions end here after logging; non-success
                        // codes in a parsed response arrive through onNext instead.
                        setPayCallBack.setPayError();
                    }

                    @Override
                    public void onNext(SetPay setPay) {
                        setPayCallBack.setPaySuccess(setPay);
                    }
                });
    }


    public void getToken(String phone, String pwd) {
        // Logs in with the given phone and password; the returned Login carries the new token.
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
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
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }


    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }

    }
}
