/*
 * Sends the three network calls of the balance-payment SMS page: balance payment, SMS count, and
 * login for a new token. Each call builds an RxJava Observable from the Retrofit service,
 * subscribes on the io scheduler, and delivers on the Android main thread. The response goes to
 * the matching callback, and any error goes to that callback's error method. The callbacks are
 * called without a null check, so they must be set before a request is sent.
 */
package com.joe.sangaria.mvvm.newpay.huifuyuesms;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuifuYueSmsModel implements BaseModel {

    /**
     * 被观察者\订阅者
     */
    private Observable observable;
    /**
     * Shared by all three requests and overwritten by each new one, so onDestroy reaches only the
     * most recent subscription.
     */
    private Subscription subscription;
    private GetTokenCallBack getTokenCallBack;
    private HuifuSmsNumCallBack huifuSmsNumCallBack;
    private BalancePayCallBack balancePayCallBack;

    /**
     * 余额支付成功和失败
     */
    interface BalancePayCallBack {
        /**
         * Receives every response that arrives, whatever its code; the implementer checks the
         * code.
         */
        void balancePaySuccess(BaseRespond baseRespond);

        void balancePayError();
    }

    /**
     * 获取token成功和失败
     */
    interface GetTokenCallBack {
        void getTokenSuccess(Login data);

        void getTokenError();
    }

    /**
     * 汇付短信数量成功失败
     */
    interface HuifuSmsNumCallBack {
        void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum);

        void huifuSmsNumError();
    }


    /**
     * @param huifuSmsNumCallBack 汇付短信数量成功和失败的回调
     */
    public void setHuifuSmsNumCallBack(HuifuSmsNumCallBack huifuSmsNumCallBack) {
        this.huifuSmsNumCallBack = huifuSmsNumCallBack;
    }

    /**
     * @param getTokenCallBack 获取token成功和失败的回调
     */
    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * @param balancePayCallBack 余额支付成功和失败的回调
     */
    public void setBalancePayCallBack(BalancePayCallBack balancePayCallBack) {
        this.balancePayCallBack = balancePayCallBack;
    }

    /**
     * 汇付余额支付
     *
     * @param token   toke
     * @param sms     短信验证码
     * @param orderId 订单号
     */
    public void getBalancePay(String token, String sms, String orderId) {
        // The entered code travels as the sms argument.
        observable = GetRetrofitService.getRetrofitService().balancePay(token, sms, orderId);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception text is logged before the error callback runs.
                        L.d("e = " + e.toString());
                        balancePayCallBack.balancePayError();
                    }

                    @Override
                    public void onNext(BaseRespond data) {
                        balancePayCallBack.balancePaySuccess(data);
                    }
                });
    }

    /**
     * 余额可用短信数量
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
                        L.d("e = " + e.toString());
                        huifuSmsNumCallBack.huifuSmsNumError();
                    }

                    @Override
                    public void onNext(HuifuSmsNum data) {
                        huifuSmsNumCallBack.huifuSmsNumSuccess(data);
                    }
                });
    }

    /**
     * 获取token
     *
     * @param phone 用户名
     * @param pwd   密码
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
                        // The log line carries no token value.
                        Log.d("日常打log重新获取token", "token refreshed");
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Stops delivery to the callbacks once the page is destroyed. A request whose
            // subscription was already replaced in the field is not reached.
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

}
