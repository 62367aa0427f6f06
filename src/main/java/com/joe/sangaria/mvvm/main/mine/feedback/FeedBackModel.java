/*
 * Sends one feedback submission through the Retrofit service and reports the outcome to a single
 * registered FeedbackCallBack. The request runs on the IO scheduler and its result is delivered on
 * the Android main thread, so the callback may touch views. setFeedbackCallBack must be called
 * before feedback, because both outcome paths call the callback without a null check. onDestroy
 * should be called when the owner goes away so a late response is dropped.
 */
package com.joe.sangaria.mvvm.main.mine.feedback;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackModel implements BaseModel {
    private FeedbackCallBack feedbackCallBack;

    private Observable observable;
    private Subscription subscription;

    interface FeedbackCallBack {
        void feedbackSuccess(FeedBack feedBack);
        void feedbackError();
    }

    public void setFeedbackCallBack(FeedbackCallBack feedbackCallBack) {
        this.feedbackCallBack = feedbackCallBack;
    }

    public void feedback(String phone,String content) {
        observable = GetRetrofitService.getRetrofitService().feedback(phone,content);
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedBack>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = "+e.toString());
                        // Any failure, whether network or parsing, ends here; the error is only
                        // logged, and the callback gets no detail.
                        feedbackCallBack.feedbackError();
                    }

                    @Override
                    public void onNext(FeedBack feedBack) {
                        feedbackCallBack.feedbackSuccess(feedBack);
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
