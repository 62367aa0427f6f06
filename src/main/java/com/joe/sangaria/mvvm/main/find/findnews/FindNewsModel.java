package com.joe.sangaria.mvvm.main.find.findnews;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The three requests call the same endpoint with a fixed second argument of 5. They differ only in
 * which callback receives the result.
 */
public class FindNewsModel implements BaseModel {

    /**
     * Only the latest request is kept. Starting another overwrites these fields, so onDestroy can
     * cancel that one alone.
     */
    private Observable observable;
    private Subscription subscription;
    private GetFindNewsCallBack getFindNewsCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private GetLoadmoreCallBack getLoadmoreCallBack;

    public void setGetFindNewsCallBack(GetFindNewsCallBack getFindNewsCallBack) {
        this.getFindNewsCallBack = getFindNewsCallBack;
    }

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    public void setGetLoadmoreCallBack(GetLoadmoreCallBack getLoadmoreCallBack) {
        this.getLoadmoreCallBack = getLoadmoreCallBack;
    }

    /**
     * Each interface's setter must be called before the matching request, which the view model
     * does in its constructor. All callbacks run on the main thread.
     */
    interface GetFindNewsCallBack{
        void setFindNewsSuccess(NoticeListRespond respond);
        void setFindNewsError();
    }

   interface GetRefreshCallBack{
        void refreshSuccess(NoticeListRespond respond);
        void refreshError();
   }

   interface GetLoadmoreCallBack{
        void loadmoreSuccess(NoticeListRespond respond);
        void loadmoreError();
   }

    public void getFindNews(int pageNum) {
        observable = GetRetrofitService.getRetrofitService().getNoticeList(pageNum, 5);
        // The request runs on an io thread and results are observed on the main thread, where the
        // callbacks update views.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Network, parsing and HTTP errors all land here with no detail passed on.
                        // The screen state is left to the callback.
                        getFindNewsCallBack.setFindNewsError();
                    }

                    @Override
                    public void onNext(NoticeListRespond respond) {
                        getFindNewsCallBack.setFindNewsSuccess(respond);
                    }
                });
    }

    /**
     * Same request as getFindNews. It is kept separate so success and failure close the refresh
     * header instead of switching the page state.
     */
    public void refresh(int pageNum){
        observable = GetRetrofitService.getRetrofitService().getNoticeList(pageNum, 5);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(NoticeListRespond respond) {
                        getRefreshCallBack.refreshSuccess(respond);
                    }
                });
    }

    /**
     * The caller has already advanced pageNum, and on error the view model steps it back.
     */
    public void loadmore(int pageNum){
        observable = GetRetrofitService.getRetrofitService().getNoticeList(pageNum, 5);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getLoadmoreCallBack.loadmoreError();
                    }

                    @Override
                    public void onNext(NoticeListRespond noticeListRespond) {
                        getLoadmoreCallBack.loadmoreSuccess(noticeListRespond);
                    }
                });

    }


    /**
     * Only the most recent subscription is released. Requests started earlier are not tracked.
     */
    @Override
    public void onDestroy() {
        if (subscription != null){
            subscription.unsubscribe();
        }
        if (observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }
}
