/*
 * Makes the account page's network calls through Retrofit and RxJava: loading the profile and
 * amounts, logging in again for a fresh token, and uploading a new avatar. Each call runs on an IO
 * thread and delivers on the main thread. The result or failure goes to one of four callback
 * interfaces that the ViewModel sets beforehand. Only the latest Subscription and Observable are
 * kept, so onDestroy cancels just the most recent request.
 */
package com.joe.sangaria.mvvm.main.mine;

import android.text.TextUtils;
import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.UpdateImg;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineModel implements BaseModel {
    private Subscription subscription;
    private Observable observable;

    /**
     * Each callback must be set before its request starts; a response arriving while its field is
     * null throws a NullPointerException.
     */
    private MyCallBack myCallBack;
    private GetTokenCallBack getTokenCallBack;
    private GetRefreshCallBack getRefreshCallBack;
    private UpdateimgCallBack updateimgCallBack;

    public void setUpdateimgCallBack(UpdateimgCallBack updateimgCallBack) {
        this.updateimgCallBack = updateimgCallBack;
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setGetRefreshCallBack(GetRefreshCallBack getRefreshCallBack) {
        this.getRefreshCallBack = getRefreshCallBack;
    }

    public void getMy(String token){
        //获取用户各个金额
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<My>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        myCallBack.setMyError();
                    }

                    @Override
                    public void onNext(My my) {

                        Log.d("日常打log,我的页面","");
                        // The response is passed on without checking its code, which leaves the
                        // response code to the ViewModel.
                        myCallBack.setMySuccess(my);

                    }

                });
    }

    /**
     * Same login call as the invited-record screen; the result goes to GetTokenCallBack.
     */
    public void getToken(String loginPhone,String loginPwd){
        observable = GetRetrofitService.getRetrofitService().login(loginPhone,loginPwd);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        Log.d("日常打log 重新获取token 我的","");
                        getTokenCallBack.getTokenSuccess(login);
                    }

                });
    }

    /**
     * Sends the same request as getMy but reports to GetRefreshCallBack, so the caller can tell a
     * pull-to-refresh result apart from a normal load.
     */
    public void getRefresh(String token){
        //获取用户各个金额
        observable = GetRetrofitService.getRetrofitService().getMy(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<My>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        getRefreshCallBack.refreshError();
                    }

                    @Override
                    public void onNext(My my) {
                        getRefreshCallBack.refreshSuccess(my);

                    }

                });
    }

    public void update(String memberId,String path){
        MultipartBody requestBody;
        // An empty or null path still sends a "userPhoto" part with a blank file name and an empty
        // body, so the request keeps its multipart form.
        if(TextUtils.isEmpty(path)){
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("userPhoto", "",RequestBody.create(MediaType.parse("image/*"), "")).build();
        }else {
            File file =  new File(path);
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("userPhoto", file.getName(),RequestBody.create(MediaType.parse("image/*"), file)).build();
        }
        // Posts to the explicit address given here, and memberId identifies whose avatar changes.
        observable = GetRetrofitService.getRetrofitService().updateImg("https://admin.backend.example/admin/appMemberApi/uploadHeadImg",memberId,requestBody);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateImg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        updateimgCallBack.updateimgError();
                    }

                    @Override
                    public void onNext(UpdateImg updateImg) {
                        updateimgCallBack.updateimgSuccess(updateImg);

                    }

                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Stops delivery of the pending result so no callback reaches a destroyed screen.
            subscription.unsubscribe();
        }
        if(observable!=null){
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Each request reports through its own interface, so one ViewModel can implement all four and
     * tell the results apart.
     */
    interface MyCallBack{
        void setMySuccess(My my);
        void setMyError();
    }

    interface GetTokenCallBack{
        void getTokenSuccess(Login login);
        void getTokenError();
    }

    interface GetRefreshCallBack{
        void refreshSuccess(My my);
        void refreshError();
    }

    interface UpdateimgCallBack{
        void updateimgSuccess(UpdateImg updateImg);
        void updateimgError();
    }
}
