/*
 * Runs the two network requests for the shop screen: the carousel data and one page of notices.
 * Each runs on an IO thread and delivers its result on the main thread to the callback set for it.
 * Both callbacks must be set before the matching request starts, since the subscribers call them
 * directly. Each request keeps its own Subscription so onDestroy can cancel both.
 */
package com.joe.sangaria.mvvm.main.setupshop;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.IndexPlatformRespond;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetupShopModel implements BaseModel {

    private IndexPlatformCallBack indexPlatformCallBack;
    private NoticeListCallBack noticeListCallBack;
    private Subscription subscription;
    private Subscription noticeListSubscription;
    /**
     * Holds the request observable created last; both request methods overwrite it.
     */
    private Observable observable;

    public void setNoticeListCallBack(NoticeListCallBack noticeListCallBack) {
        this.noticeListCallBack = noticeListCallBack;
    }

    public void setIndexPlatformCallBack(IndexPlatformCallBack indexPlatformCallBack) {
        this.indexPlatformCallBack = indexPlatformCallBack;
    }

    public void getIndexPlatform() {
        observable = GetRetrofitService.getRetrofitService().getIndexPlatform();
        // A second call replaces this field, so onDestroy can only cancel the latest carousel
        // subscription.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IndexPlatformRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        indexPlatformCallBack.getIndexPlatformError();
                    }

                    @Override
                    public void onNext(IndexPlatformRespond respond) {
                        // The response is passed on unchecked; checking its status is left to the
                        // callback.
                        indexPlatformCallBack.getIndexPlatformSuccess(respond);
                    }
                });
    }

    /**
     * pageNum and pageSize go straight to the service call; the view model passes 12 as the size.
     */
    public void getNoticeList(int pageNum, int pageSize) {
        observable = GetRetrofitService.getRetrofitService().getNoticeList(pageNum, pageSize);
        noticeListSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        noticeListCallBack.noticeListError();
                    }

                    @Override
                    public void onNext(NoticeListRespond respond) {
                        noticeListCallBack.noticeListuccess(respond);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (noticeListSubscription != null) {
            noticeListSubscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Implemented by SetupShopViewModel; the subscribers call these on the main thread.
     */
    interface IndexPlatformCallBack {
        void getIndexPlatformSuccess(IndexPlatformRespond respond);
        void getIndexPlatformError();
    }
    interface NoticeListCallBack {
        void noticeListuccess(NoticeListRespond respond);
        void noticeListError();
    }
}
