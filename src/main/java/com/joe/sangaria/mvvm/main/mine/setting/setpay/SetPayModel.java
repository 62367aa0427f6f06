/*
 * Wraps three Retrofit calls used by the payment-password screen: sending an SMS code, setting the
 * payment password, and logging in again to get a fresh token. Each call subscribes on an IO
 * thread, observes on the main thread, and sends its single result to its own callback interface.
 * onNext handles any parsed reply and onError handles failures. All three requests share one
 * observable field and one subscription field, which onDestroy uses to cancel the latest request.
 */
package com.joe.sangaria.mvvm.main.mine.setting.setpay;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPayModel implements BaseModel{

    /**
     * Each callback must be registered before its request runs, since the subscribers call it
     * without a null check.
     */
    private SendSMSCallBack sendSMSCallBack;
    private SetPayCallBack setPayCallBack;
    private GetTokenCallBack getTokenCallBack;
    private Observable observable;
    private Subscription subscription;

    public void setSendSMSCallBack(SendSMSCallBack sendSMSCallBack) {
        this.sendSMSCallBack = sendSMSCallBack;
    }

    public void setSetPayCallBack(SetPayCallBack setPayCallBack) {
        this.setPayCallBack = setPayCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * type is passed through unchanged to the service; the view model sends 3.
     */
    public void sendSMS(final String phone, int type) {
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, type);
        // Assigning the subscription here replaces any earlier one, so an earlier request is no
        // longer reachable from onDestroy.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        sendSMSCallBack.sendSMSError();


                    }

                    @Override
                    public void onNext(SendSMS sendSMS) {
                        sendSMSCallBack.sendSMSSuccess(sendSMS);
                    }
                });

    }

    /**
     * Sends token, code and pwd as given. Success is decided by the reply's code, so onNext fires
     * even when the server rejects the change.
     */
    public void setPay(String token, String code, String pwd) {
        observable = GetRetrofitService.getRetrofitService().setPay(token, code, pwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SetPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        setPayCallBack.setPayError();
                    }

                    @Override
                    public void onNext(SetPay setPay) {
                        setPayCallBack.setPaySuccess(setPay);
                    }
                });

    }

    /**
     * Calls the login endpoint with the stored credentials; the view model reads the new token
     * from the Login reply to retry setPay.
     */
    public void getToken(String loginName, String loginPassword) {
        observable = GetRetrofitService.getRetrofitService().login(loginName, loginPassword);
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
            //noinspection unchecked
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * These package-private interfaces are implemented by SetPayViewModel. Each has one success
     * method that takes the parsed reply and one error method that takes nothing.
     */
    interface SendSMSCallBack {
        void sendSMSSuccess(SendSMS sendSMS);

        void sendSMSError();
    }

    interface SetPayCallBack {
        void setPaySuccess(SetPay setPay);

        void setPayError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }
}
