/*
 * Fetches one page of notice bulletins from the Retrofit service and reports the result through
 * three listener interfaces: one for the first load, one for pull-to-refresh and one for
 * load-more. The three request methods match apart from the listener they call. Each runs the
 * request on the io scheduler, delivers onNext and onError on the Android main thread, and stores
 * its observable and subscription in shared fields. Because every request overwrites those fields,
 * onDestroy cancels only the latest one. A listener must be registered through its setter before
 * the matching request starts, since the callbacks use it without a null check.
 */
package com.joe.sangaria.mvvm.main.find.notice;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeModel implements BaseModel {

    /**
     * Holds only the subscription of the most recent request of any kind; earlier subscriptions
     * are no longer reachable from here.
     */
    private Subscription subscription;
    private Observable observable;
    /**
     * Each listener field is null until its setter is called; the view model sets all three in its
     * constructor.
     */
    private GetNoticeBulletinCallBack getNoticeBulletinCallBack;
    private GetNoticeBulletinRefreshCallBack getNoticeBulletinRefreshCallBack;
    private GetNoticeBulletinLoadmoreCallBack getNoticeBulletinLoadmoreCallBack;

    public void setGetNoticeBulletin(GetNoticeBulletinCallBack getNoticeBulletinCallBack) {
        this.getNoticeBulletinCallBack = getNoticeBulletinCallBack;
    }

    public void setGetNoticeBulletinRefresh(GetNoticeBulletinRefreshCallBack getNoticeBulletinRefreshCallBack) {
        this.getNoticeBulletinRefreshCallBack = getNoticeBulletinRefreshCallBack;
    }

    public void setGetNoticeBulletinLoadmore(GetNoticeBulletinLoadmoreCallBack getNoticeBulletinLoadmoreCallBack) {
        this.getNoticeBulletinLoadmoreCallBack = getNoticeBulletinLoadmoreCallBack;
    }

    /**
     * Used for the first load and for the retry from the error view; success and failure both go
     * to getNoticeBulletinCallBack.
     */
    public void getNoticeBulletin(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getNoticeBulletin(pageNum);
        // Subscribing on io keeps the network call off the main thread, and observeOn moves the
        // callbacks back to it so the listener can update views.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeBulletin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Any failure, from the network or from parsing, ends here with a log line
                        // and the listener's error callback; the exception itself is not passed
                        // on.
                        getNoticeBulletinCallBack.setNoticeBulletinError();
                    }

                    @Override
                    public void onNext(NoticeBulletin noticeBulletin) {
                        L.d("平台公告：" + noticeBulletin);
                        getNoticeBulletinCallBack.setNoticeBulletinSuccess(noticeBulletin);
                    }
                });
    }

    /**
     * Same request as getNoticeBulletin, but results go to the refresh listener, so the view model
     * finishes the refresh animation instead of switching views.
     */
    public void getNoticeBulletintRefresh(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getNoticeBulletin(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeBulletin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getNoticeBulletinRefreshCallBack.setNoticeBulletinRefreshError();
                    }

                    @Override
                    public void onNext(NoticeBulletin noticeBulletin) {
                        L.d("平台公告：" + noticeBulletin);
                        getNoticeBulletinRefreshCallBack.setNoticeBulletinRefreshSuccess(noticeBulletin);
                    }
                });
    }

    /**
     * Same request again, routed to the load-more listener, which appends the page or rolls back
     * the page number.
     */
    public void getNoticeBulletinLoad(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getNoticeBulletin(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeBulletin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getNoticeBulletinLoadmoreCallBack.setNoticeBulletinLoadmoreError();
                    }

                    @Override
                    public void onNext(NoticeBulletin noticeBulletin) {
                        L.d("平台公告：" + noticeBulletin);
                        getNoticeBulletinLoadmoreCallBack.setNoticeBulletinLoadmoreSuccess(noticeBulletin);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Both fields stay null until the first request, so destroying before any load does
        // nothing.
        if (null != subscription) {
            subscription.unsubscribe();//通信注销
        }
        if (null != observable) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Implemented by NoticeViewModel. The success method receives the parsed page, and the error
     * method is called with no details.
     */
    interface GetNoticeBulletinCallBack {

        void setNoticeBulletinSuccess(NoticeBulletin noticeBulletin);

        void setNoticeBulletinError();
    }

    interface GetNoticeBulletinRefreshCallBack {
        void setNoticeBulletinRefreshSuccess(NoticeBulletin noticeBulletin);

        void setNoticeBulletinRefreshError();
    }

    interface GetNoticeBulletinLoadmoreCallBack {
        void setNoticeBulletinLoadmoreSuccess(NoticeBulletin noticeBulletin);

        void setNoticeBulletinLoadmoreError();
    }
}
