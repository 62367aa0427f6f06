/*
 * Runs the home screen's three network requests with RxJava and reports each result through its
 * own callback interface. Each request is built from GetRetrofitService, subscribed on the io
 * scheduler and observed on the Android main thread, so callbacks may touch views. Success goes to
 * onNext and failure to onError, which logs and calls the matching error method. The owner must
 * set all three callbacks before calling a request, since the subscribers call them without a null
 * check. onDestroy unsubscribes whatever Subscriptions are stored.
 */
package com.joe.sangaria.mvvm.main.home;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.IndexCrossRespond;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeModel implements BaseModel {

    /**
     * One Subscription field per request kind; calling the same request again overwrites it, so
     * onDestroy can only cancel the most recent one of each kind.
     */
    private Subscription subscription;
    private Subscription bulletinSubscription;
    private Subscription noticeListSubscription;
    /**
     * Shared by all three requests and overwritten by each call, so it always holds the last
     * Observable built.
     */
    private Observable observable;
    private GetNoticeBulletinCallBack getNoticeBulletinCallBack;
    private NoticeListCallBack noticeListCallBack;
    private IndexCrossCallBack indexCrossCallBack;


    public void setGetNoticeBulletin(GetNoticeBulletinCallBack getNoticeBulletinCallBack) {
        this.getNoticeBulletinCallBack = getNoticeBulletinCallBack;
    }

    public void setNoticeListCallBack(NoticeListCallBack noticeListCallBack) {
        this.noticeListCallBack = noticeListCallBack;
    }

    public void setIndexCrossCallBack(IndexCrossCallBack indexCrossCallBack) {
        this.indexCrossCallBack = indexCrossCallBack;
    }

    /**
     * Banner request; its Subscriber's onCompleted is empty because onNext already delivers the
     * single response.
     */
    public void getIndexCross() {
        observable = GetRetrofitService.getRetrofitService().getIdexCross();
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IndexCrossRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        indexCrossCallBack.getIndexCrossError();
                    }

                    @Override
                    public void onNext(IndexCrossRespond respond) {
                        indexCrossCallBack.getIndexCrossSuccess(respond);
                    }
                });
    }

    /**
     * pageNum is the page number. HomeViewModel always asks for page 1.
     */
    public void getNoticeBulletin(int pageNum) {
        // The request for the given page goes through the same io-to-main-thread chain as the
        // other two requests.
        observable = GetRetrofitService.getRetrofitService().getNoticeBulletin(pageNum);
        bulletinSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeBulletin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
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
     * pageno and pagesize go to the service unchanged; HomeFragment passes page 1 and size 5.
     */
    public void getNoticeList(int pageno, int pagesize) {
        observable = GetRetrofitService.getRetrofitService().getNoticeList(pageno, pagesize);
        noticeListSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NoticeListRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.d("e = " + e.toString());
                noticeListCallBack.noticeListError();
            }

            @Override
            public void onNext(NoticeListRespond noticeListRespond) {
                noticeListCallBack.noticeListuccess(noticeListRespond);
            }
        });
    }

    /**
     * Each Subscription is null-checked because a request may never have been started before the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (bulletinSubscription != null) {
            bulletinSubscription.unsubscribe();
        }
        if (noticeListSubscription != null) {
            noticeListSubscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }


    /**
     * Each interface pairs a success method getting the parsed response with a no-argument error
     * method; HomeViewModel implements all three.
     */
    interface GetNoticeBulletinCallBack {
        void setNoticeBulletinSuccess(NoticeBulletin noticeBulletin);

        void setNoticeBulletinError();

    }

    interface NoticeListCallBack {
        void noticeListuccess(NoticeListRespond respond);

        void noticeListError();
    }

    interface IndexCrossCallBack {
        void getIndexCrossSuccess(IndexCrossRespond respond);
        void getIndexCrossError();
    }
}
