/*
 * Wraps four Retrofit calls as RxJava 1 subscriptions: card bin lookup, rebind, transfer SMS and
 * login. Each runs on the io scheduler and delivers its result on the Android main thread. A
 * parsed response goes to the success method of the matching listener interface. Any error is
 * logged and goes to its error method, so the matching setter must be called before a request
 * starts. All four methods share and overwrite the observable and subscription fields, so
 * onDestroy acts only on the most recent request.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.CardOut;
import com.joe.sangaria.bean.FindCarBin;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Trans;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TiedCardModel implements BaseModel {
    /**
     * Holds the most recently started request; starting a new one replaces the previous references
     * without unsubscribing them.
     */
    private Observable observable;
    private Subscription subscription;
    private FindCarBinCallBack findCarBinCallBack;
    private GetTokenCallBack getTokenCallBack;
    private CardOutCallBack cardOutCallBack;
    private TransCallBack transCallBack;

    public void setTransCallBack(TransCallBack transCallBack) {
        this.transCallBack = transCallBack;
    }

    public void setCardOutCallBack(CardOutCallBack cardOutCallBack) {
        this.cardOutCallBack = cardOutCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setFindCarBinCallBack(FindCarBinCallBack findCarBinCallBack) {
        this.findCarBinCallBack = findCarBinCallBack;
    }

    /**
     * bankNo here carries the card number the view model passes in. The view model reads the bank
     * code from the reply to choose its next request.
     */
    public void getFindCarBin(String token, final String bankNo) {
        observable = GetRetrofitService
                .getRetrofitService()
                .getFindCarBin(token, bankNo);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindCarBin>() {

                    // Completion carries no action; listeners only see the onNext result or the
                    // error.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call is logged, and the listener is notified without
                        // receiving the exception.
                        L.d("e = " + e.toString());
                        findCarBinCallBack.findCarBinError();
                    }

                    @Override
                    public void onNext(FindCarBin findCarBin) {
                        findCarBinCallBack.findCarBinSuccess(findCarBin);
                    }
                });
    }

    /**
     * The view model passes its order id as trans_no, along with the card number, the bank code
     * from the lookup and the mobile. On a 200 reply it opens SMS verification.
     */
    public void huiFuCardTrans(String token, String trans_no, String card, String bankNo, String mobile) {
        observable = GetRetrofitService
                .getRetrofitService()
                .getTrans(token, trans_no, card, bankNo, mobile);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Trans>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        transCallBack.transError();
                    }

                    @Override
                    public void onNext(Trans trans) {
                        transCallBack.transSuccess(trans);
                    }
                });
    }

    /**
     * Rebind request: the card number, the bank code from the lookup and the mobile shown on
     * screen.
     */
    public void getCardOut(String token, String card_no, String bankNo, String mobile) {
        observable = GetRetrofitService
                .getRetrofitService()
                .getCardOut(token, card_no, bankNo, mobile);
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardOut>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        cardOutCallBack.cardOutError();
                    }

                    @Override
                    public void onNext(CardOut cardOut) {
                        cardOutCallBack.cardOutSuccess(cardOut);
                    }
                });
    }

    /**
     * Logs in with the stored phone and login password to obtain a fresh token.
     */
    public void getToken(String account, String pwd) {
        // Replies go to the token listener, which stores the new token and restarts from the card
        // bin lookup.
        observable = GetRetrofitService
                .getRetrofitService()
                .login(account, pwd);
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
        // The null checks cover the case where no request was ever started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * TiedCardViewModel implements all four interfaces and registers itself for each in its
     * constructor.
     */
    interface FindCarBinCallBack {
        void findCarBinSuccess(FindCarBin findCarBin);

        void findCarBinError();
    }

    interface CardOutCallBack {
        void cardOutSuccess(CardOut cardOut);

        void cardOutError();
    }

    interface TransCallBack {
        void transSuccess(Trans trans);

        void transError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }
}
