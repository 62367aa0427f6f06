/*
 * Wraps five Retrofit service calls from GetRetrofitService (card lookup, money, date, SMS and
 * login) for a view model such as OutYHkViewModel. Each request method builds an Observable and
 * subscribes to it so that it runs on the io scheduler and delivers on the Android main thread.
 * onNext hands the parsed response to the matching callback interface, and onError logs the error
 * and calls that interface's error method. The receiver registers each callback through a setter
 * before starting requests. onDestroy cancels the subscription stored from the last request.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.DateHuifu;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutYHkModel implements BaseModel {
    /**
     * Each request method overwrites both fields, so they always refer to the most recently
     * started call, and onDestroy acts on that one.
     */
    private Subscription subscription;
    private Observable observable;
    /**
     * The subscribers read these callbacks without a null check, so each one must be set through
     * its setter before its request starts. Otherwise the result would throw a
     * NullPointerException on the main thread.
     */
    private FindUserCardCallBack findUserCardCallBack;
    private GetTokenCallBack getTokenCallBack;
    private HuiMoneyCallBack huiMoneyCallBack;
    private SendPhoneSMSCallBack sendPhoneSMSCallBack;
    private DateHuifuCallBack dateHuifuCallBack;

    /**
     * Each interface pairs a success method, which receives the parsed response whatever its code,
     * with an error method for a request that failed. The receiver checks codes such as 200 and
     * 5001 itself.
     */
    interface FindUserCardCallBack {
        void findUserCardSuccess(FindUserCard card);

        void findUserCardError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface HuiMoneyCallBack {
        void huiMoneySuccess(HuiMoney money);

        void huiMoneyError();
    }

    interface SendPhoneSMSCallBack {
        void sendPhoneSMSSuccess(HuifuSms sms);

        void sendPhoneSMSError();
    }

    interface DateHuifuCallBack {
        void dateHuifuSuccess(DateHuifu huifu);

        void dateHuifuError();
    }

    public void setDateHuifuCallBackCallBack(DateHuifuCallBack dateHuifuCallBack) {
        this.dateHuifuCallBack = dateHuifuCallBack;
    }

    public void setSendPhoneSMSCallBack(SendPhoneSMSCallBack sendPhoneSMSCallBack) {
        this.sendPhoneSMSCallBack = sendPhoneSMSCallBack;
    }

    public void setHuiMoneyCallBack(HuiMoneyCallBack huiMoneyCallBack) {
        this.huiMoneyCallBack = huiMoneyCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setFindUserCardCallBack(FindUserCardCallBack findUserCardCallBack) {
        this.findUserCardCallBack = findUserCardCallBack;
    }

    /**
     * Looks up the user's card data for a token. Because of observeOn, the callback runs on the
     * Android main thread, so the receiver can update views directly.
     */
    public void getFindUserCard(String token) {
        observable = GetRetrofitService.getRetrofitService().findUserCard(token);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindUserCard>() {
                    // Nothing is done on completion: a result arrives only through onNext and a
                    // failure only through onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged with L.d and then reported without its details, so
                        // callers only learn that the request failed.
                        L.d("e = " + e.toString());

                        findUserCardCallBack.findUserCardError();
                    }

                    @Override
                    public void onNext(FindUserCard cards) {
                        findUserCardCallBack.findUserCardSuccess(cards);
                    }
                });
    }

    /**
     * Same threading and callback pattern as getFindUserCard, answering through HuiMoneyCallBack.
     */
    public void getHuiMoney(String token) {
        observable = GetRetrofitService.getRetrofitService().getHuiMoney(token);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuiMoney>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());

                        huiMoneyCallBack.huiMoneyError();
                    }

                    @Override
                    public void onNext(HuiMoney money) {
                        huiMoneyCallBack.huiMoneySuccess(money);
                    }
                });
    }

    /**
     * Passes price to the service as given, and delivers the DateHuifu response or the failure
     * through DateHuifuCallBack.
     */
    public void getDateHuifu(String token, String price) {
        observable = GetRetrofitService.getRetrofitService().getDateHuifu(token, price);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DateHuifu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());

                        dateHuifuCallBack.dateHuifuError();
                    }

                    @Override
                    public void onNext(DateHuifu huifu) {
                        dateHuifuCallBack.dateHuifuSuccess(huifu);
                    }
                });
    }

    /**
     * Sends the token, phone, password and busiType to the huifuSms call. The log line above the
     * request includes the phone and busiType but not the password.
     */
    public void sendPhoneSMS(String token, String phone, String pwd, String busiType) {
        L.d("phone:" + phone + ",busi_type" + busiType);
        observable = GetRetrofitService.getRetrofitService().huifuSms(token, phone, pwd, busiType);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuifuSms>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());

                        sendPhoneSMSCallBack.sendPhoneSMSError();
                    }

                    @Override
                    public void onNext(HuifuSms sms) {
                        sendPhoneSMSCallBack.sendPhoneSMSSuccess(sms);
                    }
                });
    }

    /**
     * Logs in with a phone and password. View models call this after a 5001 result, and
     * getTokenSuccess receives the Login response whatever its code.
     */
    public void getToken(String phone, String pwd) {
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
        subscription = observable
                .subscribeOn(Schedulers.io())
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
        // These null checks cover onDestroy running before any request was started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
