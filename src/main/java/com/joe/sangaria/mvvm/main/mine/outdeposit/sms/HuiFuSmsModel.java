/*
 * Wraps five network calls: sending the transfer SMS, the huifuSmsNum lookup, two withdrawal
 * submissions and a login for a new token. Each runs as an RxJava observable subscribed on the IO
 * scheduler and observed on the Android main thread. onNext passes the parsed body to that call's
 * callback, and onError logs the throwable and signals a no-argument error. Each callback must be
 * set through its setter before the matching call is made, because none is checked for null. Every
 * call overwrites the shared observable and subscription fields, so onDestroy cancels only the
 * latest request.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit.sms;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HuiFuWithdraw;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuiFuSmsModel implements BaseModel {

    private SendPhoneSMSCallBack sendPhoneSMSCallBack;
    private GetTokenCallBack getTokenCallBack;
    private ApplyWithdrawCallBack applyWithdrawCallBack;
    private HuifuSmsNumCallBack huifuSmsNumCallBack;
    private HuiFuChongZhiCallBack huiFuChongZhiCallBack;

    /**
     * Replaced by whichever request started last. Earlier requests that are still running keep
     * their subscriptions but are no longer tracked.
     */
    private Observable observable;
    private Subscription subscription;

    /**
     * Each callback interface has one success method taking the parsed reply and one error method
     * taking nothing. The reply's code is left to the implementer to check.
     */
    interface HuifuSmsNumCallBack{
        void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum);
        void huifuSmsNumError();
    }

    interface ApplyWithdrawCallBack{
        void applyWithdrawSuccess(HuiFuWithdraw huiFuWithdraw);
        void applyWithdrawError();
    }

    /**
     * Receives the results of getHuiFuWithdraw, the non-T07 path. It shares the HuiFuWithdraw body
     * type with ApplyWithdrawCallBack, but the two callbacks are set and called separately.
     */
    interface HuiFuChongZhiCallBack{
        void huiFuChongZhiSuccess(HuiFuWithdraw huiFuWithdraw);
        void huiFuChongZhiError();
    }

    interface GetTokenCallBack{
        void getTokenSuccess(Login login);
        void getTokenError();
    }

    interface SendPhoneSMSCallBack{
        void sendPhoneSMSSuccess(HuifuSms huifuSms);
        void sendPhoneSMSError();
    }

    public void setHuifuSmsNumCallBack(HuifuSmsNumCallBack huifuSmsNumCallBack) {
        this.huifuSmsNumCallBack = huifuSmsNumCallBack;
    }

    public void setHuiFuChongZhiCallBack(HuiFuChongZhiCallBack huiFuChongZhiCallBack) {
        this.huiFuChongZhiCallBack = huiFuChongZhiCallBack;
    }

    public void setApplyWithdrawCallBack(ApplyWithdrawCallBack applyWithdrawCallBack) {
        this.applyWithdrawCallBack = applyWithdrawCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setSendPhoneSMSCallBack(SendPhoneSMSCallBack sendPhoneSMSCallBack) {
        this.sendPhoneSMSCallBack = sendPhoneSMSCallBack;
    }

    /**
     * Logs the phone and busi_type, then sends the token, phone, password and busi_type to the
     * huifuSms endpoint unchanged.
     */
    public void sendPhoneSMS(String token,String phone,String pwd,String busi_type){
        L.d("phone:"+phone+",busi_type"+busi_type);
        observable = GetRetrofitService
                .getRetrofitService()
                .huifuSms(token,phone,pwd,busi_type);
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
                    public void onNext(HuifuSms huifuSms) {
                        sendPhoneSMSCallBack.sendPhoneSMSSuccess(huifuSms);
                    }
                });
    }

    /**
     * Sends the amount as text built by Java's double-to-string conversion, for example 100.5
     * gives "100.5", 100.0 gives "100.0" and 10000000.0 gives "1.0E7".
     */
    public void getHuiFuWithdraw(String token,String pwd,double money,String smsCode){
        L.d("price:"+money);
        observable = GetRetrofitService
                .getRetrofitService()
                .huiFuWithdraw(token,pwd,""+money,smsCode);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuiFuWithdraw>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        huiFuChongZhiCallBack.huiFuChongZhiError();
                    }

                    @Override
                    public void onNext(HuiFuWithdraw huiFuWithdraw) {
                        huiFuChongZhiCallBack.huiFuChongZhiSuccess(huiFuWithdraw);
                    }
                });
    }

    /**
     * Calls a six-argument huiFuWithdraw overload that takes the amount as a double and adds the
     * bound card id and tnumber. Its results go to applyWithdrawCallBack, not to the callback used
     * by getHuiFuWithdraw.
     */
    public void getApplyWithdraw(String token,String cashBindCardId,String payPwd,String tnumber, double money,String smsCode){
        L.d("id"+cashBindCardId+",Tnum"+tnumber+",price"+money);
        observable = GetRetrofitService
                .getRetrofitService()
                .huiFuWithdraw(token,cashBindCardId,payPwd,tnumber,money,smsCode);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuiFuWithdraw>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        applyWithdrawCallBack.applyWithdrawError();
                    }

                    @Override
                    public void onNext(HuiFuWithdraw huiFuWithdraw) {
                        applyWithdrawCallBack.applyWithdrawSuccess(huiFuWithdraw);
                    }
                });
    }

    /**
     * Needs only the token, and passes the whole reply to huifuSmsNumSuccess.
     */
    public void huifuSmsNum(String token){
        observable = GetRetrofitService
                .getRetrofitService()
                .getHuifuSmsNum(token);
        subscription = observable
                .subscribeOn(Schedulers.io())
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
                    public void onNext(HuifuSmsNum huifuSmsNum) {
                        huifuSmsNumCallBack.huifuSmsNumSuccess(huifuSmsNum);
                    }
                });
    }

    /**
     * Same login request as the card screen's model, reported through this class's own
     * GetTokenCallBack.
     */
    public void getToken(String phone,String pwd){
        observable = GetRetrofitService
                .getRetrofitService()
                .login(phone,pwd);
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
        // Unsubscribing stops the latest request's onNext or onError from reaching a destroyed
        // screen.
        if (subscription!=null){
            subscription.unsubscribe();
        }
        if (observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
