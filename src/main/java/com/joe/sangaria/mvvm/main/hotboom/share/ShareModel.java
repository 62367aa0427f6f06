/*
 * Wraps three Retrofit calls (reward list by page, login, invite link) as RxJava subscriptions
 * that run on the io scheduler and deliver results on the Android main thread. Each result goes to
 * a callback interface that the owner registers through the setters before calling, which
 * ShareViewModel does in its constructor. The login and invite-link calls share one subscription
 * field and all three overwrite the shared observable, so onDestroy cancels the reward-list
 * subscription and whichever of the other two was started last.
 */
package com.joe.sangaria.mvvm.main.hotboom.share;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HomeInviteFriendMoneyRespond;
import com.joe.sangaria.bean.HomeInviteRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareModel implements BaseModel {

    /**
     * Holds the last getToken or getInviteLink subscription; a new call replaces the reference
     * without unsubscribing the old one.
     */
    private Subscription subscription;
    /**
     * Kept apart from subscription so that reward-list requests and invite or login requests do
     * not overwrite each other's handle.
     */
    private Subscription friendMoneySubscription;
    private Observable observable;
    private getInviteLinkCallBack getInviteLinkCallBack;
    private GetTokenCallBack getTokenCallBack;
    private HomeInviteFriendMoneyCallBack homeInviteFriendMoneyCallBack;

    public void setHomeInviteFriendMoneyCallBack(HomeInviteFriendMoneyCallBack homeInviteFriendMoneyCallBack) {
        this.homeInviteFriendMoneyCallBack = homeInviteFriendMoneyCallBack;
    }

    public void setGetInviteLinkCallBack(ShareModel.getInviteLinkCallBack getInviteLinkCallBack) {
        this.getInviteLinkCallBack = getInviteLinkCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    /**
     * 分享奖励
     *
     * @param token
     * @param page
     */
    public void homeInviteFriendMoney(String token, int page) {

        observable = GetRetrofitService.getRetrofitService().homeInviteFriendMoney(token, page);

        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(mainThread()) lets the callback touch views directly.
        friendMoneySubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeInviteFriendMoneyRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The callbacks are not null-checked, so the matching setter must be
                        // called before the request.
                        homeInviteFriendMoneyCallBack.homeInviteFriendMoneyError();
                    }

                    @Override
                    public void onNext(HomeInviteFriendMoneyRespond respond) {
                        // Every response is passed through whatever its code; the callback decides
                        // which code means success.
                        homeInviteFriendMoneyCallBack.homeInviteFriendMoneySuccess(respond);
                    }
                });
    }

    /**
     * 重新获取token
     *
     * @param mobile
     * @param pwd
     */
    public void getToken(String mobile, String pwd) {
        // Sends the given mobile number and password to the login endpoint to obtain a new token.
        observable = GetRetrofitService.getRetrofitService().login(mobile, pwd);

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
                        // The Login object is handed over unchanged; storing the token is left to
                        // the callback.
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    /**
     * 分享邀请码
     */
    public void getInviteLink(String token) {
        observable = GetRetrofitService.getRetrofitService().homeInvite(token);

        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeInviteRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getInviteLinkCallBack.InviteLinkError();
                    }

                    @Override
                    public void onNext(HomeInviteRespond homeInviteRespond) {
                        getInviteLinkCallBack.InviteLinkSuccess(homeInviteRespond);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The null checks cover a screen destroyed before any request was made.
        if (null != subscription) subscription.unsubscribe();
        if (null != friendMoneySubscription) friendMoneySubscription.unsubscribe();
        if (null != observable) observable.unsubscribeOn(Schedulers.io());
    }

    /**
     * Each interface pairs a success method carrying the parsed response with a no-argument error
     * method, called from onNext and onError respectively.
     */
    interface HomeInviteFriendMoneyCallBack {

        void homeInviteFriendMoneySuccess(HomeInviteFriendMoneyRespond friendMoneyRespond);

        void homeInviteFriendMoneyError();
    }

    interface getInviteLinkCallBack {
        void InviteLinkSuccess(HomeInviteRespond homeInviteRespond);

        void InviteLinkError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }
}
