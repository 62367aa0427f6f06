/*
 * Wraps five Retrofit calls as RxJava observables: send an SMS code, check a code, reset a
 * password, change a password, and log in for a token. Each request does its network work on the
 * io scheduler and delivers on the Android main thread. Each request forwards its result or error
 * to a callback registered through the matching setter, so the caller must register that callback
 * before starting the request. Every request overwrites the shared observable and subscription
 * fields, so onDestroy can only unsubscribe the most recently started one.
 */
package com.joe.sangaria.mvvm.main.mine.setting.loginpassword;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.ModifyPwd;
import com.joe.sangaria.bean.RetrievePwd;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPasswordModel implements BaseModel {

    /**
     * Each listener is called without a null check, so a request whose callback was never set
     * fails when its result arrives.
     */
    private SendCodeCallBack sendCodeCallBack;
    private Observable observable;                  //被观察者
    /**
     * Holds only the latest request's subscription; starting another request replaces it.
     */
    private Subscription subscription;
    private CheckVerCodeCallBack checkVerCodeCallBack;
    private RetrievePwdCallBack retrievePwdCallBack;
    private ModifyPwdCallBack modifyPwdCallBack;
    private GetTokenCallBack getTokenCallBack;
    public void setRetrievePwdCallBack(RetrievePwdCallBack retrievePwdCallBack) {
        this.retrievePwdCallBack = retrievePwdCallBack;
    }
    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }
    public void setModifyPwdCallBack(ModifyPwdCallBack modifyPwdCallBack) {
        this.modifyPwdCallBack = modifyPwdCallBack;
    }
    public void setCheckVerCodeCallBack(CheckVerCodeCallBack checkVerCodeCallBack) {
        this.checkVerCodeCallBack = checkVerCodeCallBack;
    }
    public void setSendCodeCallBack(SendCodeCallBack sendCodeCallBack) {
        this.sendCodeCallBack = sendCodeCallBack;
    }
    public void sendCode (String phone){
        L.d("获取验证码 手机号" + phone);
        // Passes the phone plus a fixed second argument of 4 to the service; nothing is sent until
        // the subscribe below.
        observable = GetRetrofitService.getRetrofitService().sendSMS(phone, 4);
        // Network work runs on the io scheduler and callbacks on the main thread, so callback code
        // can touch views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendSMS>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream is logged and reported as a bare error,
                        // without passing on the throwable.
                        L.d("e = " + e.toString() );
                        sendCodeCallBack.sendCodeError();
                    }
                    @Override
                    public void onNext(SendSMS sendSMS) {
                        // The response body is passed on as is; the caller decides success by its
                        // code field.
                        sendCodeCallBack.sendCodeSuccess(sendSMS);
                    }
                });
    }
    /**
     * 验证码校验
     */
    public void checkVerCode (String PhoneCode, String PhoneCode1){
        // Arguments are forwarded in the order received; the view model passes the entered code
        // first and the phone second.
        observable = GetRetrofitService.getRetrofitService().checkVerCode(PhoneCode, PhoneCode1);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVerCode>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        checkVerCodeCallBack.checkVerCodeError();
                    }
                    @Override
                    public void onNext(CheckVerCode checkVerCode) {
                        checkVerCodeCallBack.checkVerCodeSuccess(checkVerCode);
                    }
                });
    }

    /**
     * 重置密码
     */
    public void retrievePwd(String phone, String pwd, String verCode){
        // Sends phone, new password and verification code in one request; the result goes to the
        // retrieve-password callback.
        observable = GetRetrofitService.getRetrofitService().retrievePwd(phone, pwd, verCode);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RetrievePwd>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString() );
                        retrievePwdCallBack.retrievePwdError();
                    }
                    @Override
                    public void onNext(RetrievePwd retrievePwd) {
                        retrievePwdCallBack.retrievePwdSuccess(retrievePwd);
                    }
                });
    }

    /**
     * 修改密码
     */
    public void modifyPwd(String accessToken, String oldPassword, String newPassword){
        // Needs an access token plus the old and new passwords, and a ModifyPwdCallBack registered
        // beforehand to receive the result.
        observable = GetRetrofitService.getRetrofitService().modifyPwd(accessToken, oldPassword, newPassword);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ModifyPwd>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString() );
                        modifyPwdCallBack.ModifyPwdError();
                    }
                    @Override
                    public void onNext(ModifyPwd modifyPwd) {
                        modifyPwdCallBack.ModifyPwdSuccess(modifyPwd);
                    }
                });
    }

    /**
     * 重新获取token
     * @param phone
     * @param pwd
     */

    public void getToken(String phone, String pwd){
        // Gets a token again by calling the login endpoint with phone and password; the Login body
        // goes to the token callback.
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString() );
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
        // Unsubscribing stops delivery of a pending result, so no callback runs after the screen
        // is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }
    /**
     * 重获token请求结果回调
     */
    interface GetTokenCallBack{
        void getTokenSuccess(Login result);
        void getTokenError();
    }
    /**
     * Success gets each received body, error gets any stream failure, both on the main thread.
     */
    interface SendCodeCallBack{
        void sendCodeSuccess(SendSMS result);
        void sendCodeError();
    }
    interface RetrievePwdCallBack{
        void retrievePwdSuccess(RetrievePwd result);
        void retrievePwdError();
    }
    interface CheckVerCodeCallBack{
        void checkVerCodeSuccess(CheckVerCode result);
        void checkVerCodeError();
    }
    interface ModifyPwdCallBack{
        void ModifyPwdSuccess(ModifyPwd result);
        void ModifyPwdError();
    }
}
