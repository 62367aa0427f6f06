/*
 * Sends the two network requests of the password change flow: the change itself, and a fresh login
 * that returns a new token. Each runs on the IO scheduler and delivers its result on the main
 * thread to the callback registered for it. Both callbacks must be set before a request starts,
 * because onNext and onError call them without a null check. The subscription and observable
 * fields hold only the latest request, so onDestroy can cancel only that one.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifypwd;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.ModifyPwd;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPwdModel implements BaseModel {

    private Subscription subscription;
    private Observable observable;
    private ModifyPwdCallBack modifyPwdCallBack;
    private GetTokenCallBack getTokenCallBack;

    public void setModifyPwdCallBack(ModifyPwdCallBack modifyPwdCallBack) {
        this.modifyPwdCallBack = modifyPwdCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * The token goes first, matching the service method's parameter order. Any parsed response
     * reaches ModifyPwdSuccess, and the response's code, not onNext, decides whether the change
     * succeeded.
     */
    public void modifyPwd(String toKen, String oldPwd, String newPwd) {
        observable = GetRetrofitService.getRetrofitService().modifyPwd(toKen, oldPwd, newPwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ModifyPwd>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        modifyPwdCallBack.ModifyPwdError();
                    }

                    @Override
                    public void onNext(ModifyPwd modifyPwd) {
                        modifyPwdCallBack.ModifyPwdSuccess(modifyPwd);
                    }
                });
    }

    /**
     * Logs in with phone and password only to get a new token. The caller decides what to do with
     * the returned Login.
     */
    public void getToken(String phone, String pwd) {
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
                        Log.d("日常打log重新获取token", "token refreshed");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * Unsubscribing stops callbacks from reaching the view model after the screen is gone. It acts
     * only on the request held in the fields at that moment.
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface ModifyPwdCallBack {

        void ModifyPwdSuccess(ModifyPwd modifyPwd);

        void ModifyPwdError();

    }

    interface GetTokenCallBack {

        void getTokenSuccess(Login login);

        void getTokenError();

    }
}
