/*
 * Runs three server calls through the Retrofit service: sending a contract to a mail address,
 * fetching a contract by order id, and logging in with phone and password. Each call is subscribed
 * on the io scheduler and observed on the Android main thread. Each delivers its response or error
 * to its own callback interface, so callers' callbacks run on the UI thread. Each callback has to
 * be set before its request starts, as it is invoked without a null check. All three methods write
 * the same observable and subscription fields, and onDestroy acts on whatever those fields last
 * hold.
 */
package com.joe.sangaria.mvvm.main.mine.contract;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.ContractRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContractModel implements BaseModel{
    /**
     * Set once by ContractViewModel's constructor, which implements all three interfaces.
     */
    private GetContractCallBack getContractCallBack;
    private GetTokenCallBack getTokenCallBack;
    private GetSendContractCallBack getSendContractCallBack;

    private Observable observable;
    /**
     * Only the most recently started request is kept; starting another overwrites it.
     */
    private Subscription subscription;

    public void setGetContractCallBack(GetContractCallBack getContractCallBack) {
        this.getContractCallBack = getContractCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setSendContractCallBack(GetSendContractCallBack getSendContractCallBack) {
        this.getSendContractCallBack = getSendContractCallBack;
    }

    /**
     * 发送合同到邮箱
     */
    public void getSendContract(String token, String ordersId, String mailAddr){
        observable = GetRetrofitService.getRetrofitService().sendContract(token,ordersId,mailAddr);
        subscription = observable
                .subscribeOn(Schedulers.io())//处理网路请求的线程
                .observeOn(AndroidSchedulers.mainThread())//操作UI的线程
                .subscribe(new Subscriber<BaseRespond>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // onError covers failures such as network errors or a non-2xx HTTP status.
                        // Server-level result codes arrive through onNext and are judged by the
                        // callback.
                        getSendContractCallBack.sendContractError();
                    }

                    @Override
                    public void onNext(BaseRespond baseRespond) {
                        getSendContractCallBack.sendContractSuccess(baseRespond);
                    }
                });
    }

    /**
     * 获取合同
     */
    public void getContract(String ordersId){
        observable = GetRetrofitService.getRetrofitService().getContract(ordersId);
        subscription = observable
                .subscribeOn(Schedulers.io())//处理网路请求的线程
                .observeOn(AndroidSchedulers.mainThread())//操作UI的线程
                .subscribe(new Subscriber<ContractRespond>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getContractCallBack.getContractError();
                    }

                    @Override
                    public void onNext(ContractRespond contractRespond) {
                       // The response is forwarded whatever its code, and the receiver checks it.
                       getContractCallBack.getContractSuccess(contractRespond);

                    }
                });
    }

    /**
     * 获取token
     */
    public void getToken(String phone, String pwd){
        // On success the Login result carries a fresh token, which is used to retry a send after
        // the server rejects the old one.
        observable = GetRetrofitService.getRetrofitService().login(phone,pwd);
        subscription = observable
                .subscribeOn(Schedulers.io())//处理网路请求的线程
                .observeOn(AndroidSchedulers.mainThread())//操作UI的线程
                .subscribe(new Subscriber<Login>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getTokenCallBack.getTokenError();
                    }

                    @Override
                    public void onNext(Login LoginRespond) {
                        getTokenCallBack.getTokenSuccess(LoginRespond);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops pending results from reaching the callbacks after the screen is
        // gone. Only the latest request is covered.
        if(subscription != null){
            subscription.unsubscribe();
        }
        if(observable != null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface GetTokenCallBack{
        void getTokenSuccess(Login LoginRespond);
        void getTokenError();
    }

    /**
     * Each interface pairs a success method that receives the parsed body with an error method
     * that receives nothing.
     */
    interface GetContractCallBack{
        void getContractSuccess(ContractRespond contractRespond);
        void getContractError();
    }

    interface GetSendContractCallBack{
        void sendContractSuccess(BaseRespond baseRespond);
        void sendContractError();
    }
}
