/*
 * Fetches paged help questions through Retrofit and RxJava, and reports each result to one of
 * three listener interfaces: one for the first load, one for pull-to-refresh and one for
 * load-more. Each request runs on the io scheduler and delivers on the Android main thread. It
 * then passes the single Help response, or the failure, to the matching callback. All three
 * requests store their Observable and Subscription in the same two fields, so onDestroy can only
 * cancel the request started last. The callbacks must be set before a request is made, because the
 * subscribers call them without a null check.
 */
package com.joe.sangaria.mvvm.knowmine;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.retrofit.GetRetrofitService;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpModel implements BaseModel{

    /**
     * These are the receivers for the three request kinds. Each is set by its setter and read only
     * inside the subscribers below.
     */
    private GetHelpCallBack getHelpCallBack;
    private GetHelpLoadCallBack getHelpLoadCallBack;
    private GetHelpRefreshCallBack getHelpRefreshCallBack;

    /**
     * These hold only the most recent request, because each call to getHelp, getHelpRefresh or
     * getHelpLoad overwrites them.
     */
    private Subscription subscription;
    private Observable observable;

    public void setGetHelpCallBack(GetHelpCallBack getHelpCallBack) {this.getHelpCallBack = getHelpCallBack;}

    public void setGetHelpLoadCallBack(GetHelpLoadCallBack getHelpLoadCallBack){this.getHelpLoadCallBack = getHelpLoadCallBack;}

    public void setGetHelpRefreshCallBack(GetHelpRefreshCallBack getHelpRefreshCallBack){this.getHelpRefreshCallBack = getHelpRefreshCallBack;}






    //加载所有帮助类问题
    public void getHelp(int pageNum){
        // The same service call backs all three methods. Only the callback that gets the result
        // differs, and pageNum alone picks the page.
        observable = GetRetrofitService.getRetrofitService().getHelp(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Help>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the call ends up here. The Help body's own code is not
                        // checked in this class; the receiver checks it after onNext.
                        getHelpCallBack.helpError();
                    }

                    @Override
                    public void onNext(Help help) {
                        getHelpCallBack.helpSucces(help);
                    }
                });
    }

    //刷新所有帮助类问题
    public void getHelpRefresh(int pageNum){
        observable = GetRetrofitService.getRetrofitService().getHelp(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Help>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getHelpRefreshCallBack.helpRefreshError();
                    }

                    @Override
                    public void onNext(Help help) {
                        getHelpRefreshCallBack.helpRefreshSucces(help);
                    }
                });
    }

    //加载更多帮助类问题
    public void getHelpLoad(int pageNum){
        observable = GetRetrofitService.getRetrofitService().getHelp(pageNum);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Help>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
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
        if (subscription != null) {
            // Stops delivery of the latest response, so its callback no longer reaches a destroyed
            // view.
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface GetHelpCallBack{
        void helpSucces(Help help);
        void helpError();
    }

    interface GetHelpLoadCallBack{
        void helpLoadSucces(Help help);
        void helpLoadError();
    }

    interface GetHelpRefreshCallBack{
        void helpRefreshSucces(Help help);
        void helpRefreshError();
    }
}
