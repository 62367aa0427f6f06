/*
 * Makes the network call for step three. It sends the phone number and payment password to the
 * pay-password endpoint on the IO scheduler, then reports the parsed result or a failure to
 * SetPayPwdCallBack on the main thread. Only the latest subscription is kept, and onDestroy
 * cancels it if it is still active. The callback must be set before setPayPwd runs.
 */
package com.joe.sangaria.mvvm.register;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.SetPayPwd;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterModel3 implements BaseModel {

    private Observable observable;
    private Subscription subscription;

    private SetPayPwdCallBack setPayPwdCallBack;


    interface SetPayPwdCallBack{

        void setPayPwdSuccess(SetPayPwd setPayPwd);

        void setPayPwdError();
    }


    public void setSetPayPwdCallBack(SetPayPwdCallBack setPayPwdCallBack) {
        this.setPayPwdCallBack = setPayPwdCallBack;
    }



    /**
     * No checks are done here; both values go to the server exactly as given.
     */
    public void setPayPwd(String phone,String payPwd){

        observable=GetRetrofitService.getRetrofitService().setpayPwd(phone,payPwd);
        subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SetPayPwd>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        setPayPwdCallBack.setPayPwdError();
                    }

                    @Override
                    public void onNext(SetPayPwd setPayPwd) {
                        setPayPwdCallBack.setPayPwdSuccess(setPayPwd);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Cancelling stops the callback from firing after the owning view is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
