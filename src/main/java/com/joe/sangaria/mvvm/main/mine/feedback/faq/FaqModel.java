/*
 * Fetches one page of help entries from the Retrofit service, with three entry points for the
 * first load, a refresh and a load-more. All three issue the same getHelp(pageNum) request and
 * differ only in which callback interface gets the result, which lets the view model treat each
 * case differently. Each request runs on the IO scheduler and reports on the Android main thread.
 * Every method writes the shared observable and subscription fields, so onDestroy cancels only the
 * most recently started request.
 */
package com.joe.sangaria.mvvm.main.mine.feedback.faq;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.retrofit.GetRetrofitService;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaqModel implements BaseModel{
    private GetHelpCallBack getHelpCallBack;
    private GetHelpRefreshCallBack getHelpRefreshCallBack;
    private GetHelpLoadCallBack getHelpLoadCallBack;

    /**
     * Overwritten by each request, so these hold only the latest one.
     */
    private Observable observable;
    private Subscription subscription;

    interface GetHelpCallBack {
        void helpSucces(Help help);
        void helpError();
    }

    interface GetHelpRefreshCallBack {
        void helpRefreshSucces(Help help);
        void helpRefreshError();
    }

    interface GetHelpLoadCallBack {
        void helpLoadSucces(Help help);
        void helpLoadError();
    }

    /**
     * Each setter must be called before its matching request method, since that method's
     * subscriber calls the callback without a null check.
     */
    public void setGetHelpCallBack(GetHelpCallBack getHelpCallBack) {
        this.getHelpCallBack = getHelpCallBack;
    }

    public void setGetHelpLoadCallBack(GetHelpLoadCallBack getHelpLoadCallBack) {
        this.getHelpLoadCallBack = getHelpLoadCallBack;
    }

    public void setGetHelpRefreshCallBack(GetHelpRefreshCallBack getHelpRefreshCallBack) {
        this.getHelpRefreshCallBack = getHelpRefreshCallBack;
    }

    public void getHelp(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getHelp(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Help>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error is reported without the Throwable, so callers cannot tell a
                        // network failure from a parse failure.
                        getHelpCallBack.helpError();
                    }

                    @Override
                    public void onNext(Help help) {
                        getHelpCallBack.helpSucces(help);
                    }
                });
    }

    public void getHelpRefresh(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getHelp(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Help>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh goes only to the refresh callback and leaves the
                        // first-load callback untouched, so the list already shown is not replaced
                        // by the error view.
                        getHelpRefreshCallBack.helpRefreshError();
                    }

                    @Override
                    public void onNext(Help help) {
                        getHelpRefreshCallBack.helpRefreshSucces(help);
                    }
                });
    }

    public void getHelpLoad(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getHelp(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Help>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path lets the receiver roll back the page number it advanced
                        // before asking.
                        getHelpLoadCallBack.helpLoadError();
                    }

                    @Override
                    public void onNext(Help help) {
                        getHelpLoadCallBack.helpLoadSucces(help);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription!=null){
            subscription.unsubscribe();
        }
        if (observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
