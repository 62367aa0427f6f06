package com.joe.sangaria.mvvm.main.find.finddetail;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.FindDetail;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindDetailModel implements BaseModel{

    private Observable observable;
    private Subscription subscription;
    private GetFindDetailCallBack getFindDetailCallBack;

    public void setGetFindDetailCallBack(GetFindDetailCallBack getFindDetailCallBack) {
        this.getFindDetailCallBack = getFindDetailCallBack;
    }

    /**
     * These callbacks run on the main thread because of observeOn below. The setter must be called
     * before getFindDetail, or a result throws a NullPointerException.
     */
    interface GetFindDetailCallBack{
        void setFindDetailSuccess(FindDetail findDetail);
        void setFindDetailError();
    }


    public void getFindDetail(String noticeId){
        observable = GetRetrofitService.getRetrofitService().getFindDetail(noticeId);
        // The network call runs on an io thread, and the result is delivered on the main thread so
        // the callback can touch views.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // Network, parsing and HTTP failures all end here, and the callback
                        // receives no detail about which one.
                        getFindDetailCallBack.setFindDetailError();
                    }

                    @Override
                    public void onNext(FindDetail findDetail) {
                        getFindDetailCallBack.setFindDetailSuccess(findDetail);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
