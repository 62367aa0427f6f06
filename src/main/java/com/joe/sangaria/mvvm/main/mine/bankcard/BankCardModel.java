/*
 * Wraps four network calls on a shared Retrofit service: the card list (used twice), unbinding and
 * login. Each call subscribes on the io scheduler and delivers on the Android main thread. onNext
 * and onError are forwarded to a callback interface set through the matching setter, and that
 * setter must be called before the request is made. The subscription and observable fields are
 * overwritten by every call, so onDestroy reaches only the most recent request.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardModel implements BaseModel {
    /**
     * Holds only the latest request. Earlier requests that are still running are not tracked.
     */
    private Subscription subscription;
    private Observable observable;
    private GetTokenCallBack getTokenCallBack;
    private FindUserCardCallBack findUserCardCallBack;
    private UntieCardCallBack untieCardCallBack;
    private GetRefreshCallBack getRefreshCallBack;

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    public void setUntieCardCallBack(UntieCardCallBack untieCardCallBack) {
        this.untieCardCallBack = untieCardCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setFindUserCardCallBack(FindUserCardCallBack findUserCardCallBack) {
        this.findUserCardCallBack = findUserCardCallBack;
    }

    /**
     * Uses the same endpoint as getFindUserCard but reports to the refresh callback, so the
     * activity can tell a pull-to-refresh apart from a normal load.
     */
    public void getRefresh(String token) {
        observable = GetRetrofitService.getRetrofitService().findUserCard(token);
        // Network work runs off the main thread, while results come back on it so callbacks can
        // touch views.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindUserCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(FindUserCard findUserCard) {
                        getRefreshCallBack.refreshSuccess(findUserCard);
                    }
                });
    }

    public void getFindUserCard(String token) {
        observable = GetRetrofitService.getRetrofitService().findUserCard(token);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindUserCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        findUserCardCallBack.findUserCardError();
                    }

                    @Override
                    public void onNext(FindUserCard findUserCard) {
                        findUserCardCallBack.findUserCardSuccess(findUserCard);
                    }
                });
    }

    //解绑
    public void getUntieCard(String token, String bindCardId, String cardType, String bankId, String phone) {
        // Sends the unbinding request. All four identifiers are passed straight through from the
        // caller.
        observable = GetRetrofitService.getRetrofitService().untieCard(token, bindCardId, cardType, bankId, phone);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedBack>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        untieCardCallBack.untieCardError();
                    }

                    @Override
                    public void onNext(FeedBack feedBack) {
                        untieCardCallBack.untieCardSuccess(feedBack);
                    }
                });
    }

    //获取token
    public void getToken(String phone, String pwd) {
        // Logs in again with stored credentials so a fresh token can be obtained.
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
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Each callback interface pairs a success that carries the parsed reply with an error that
     * carries no argument.
     */
    interface FindUserCardCallBack {
        void findUserCardSuccess(FindUserCard findUserCard);//获取成功

        void findUserCardError();//获取失败
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface UntieCardCallBack {//解绑
        void untieCardSuccess(FeedBack feedBack);

        void untieCardError();
    }

    interface GetRefreshCallBack {//刷新
        void refreshSuccess(FindUserCard findUserCard);

        void refreshError();
    }
}
