/*
 * Runs the settings screen's network calls: loading settings by token, a login that returns a new
 * token, and an avatar upload. Each request runs on an IO thread and delivers its result on the
 * main thread, where it calls one of three callbacks that the view model must have set beforehand.
 * Server-side error codes arrive through the success methods; thrown errors reach the error
 * methods.
 */
package com.joe.sangaria.mvvm.main.mine.setting;

import android.text.TextUtils;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Setting;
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

/**
 * 设置页的请求：设置信息、重新获取token、上传头像。
 */
public class SettingModel implements BaseModel {

    /**
     * These callbacks are called without null checks, so each must be set before its request
     * starts.
     */
    private SettingCallBack settingCallBack;
    private GetTokenCallBack getTokenCallBack;
    private UpdateImgCallBack updateImgCallBack;
    /**
     * Hold only the latest request; each call overwrites them, so onDestroy unsubscribes only the
     * most recent subscription.
     */
    private Observable observable;
    private Subscription subscription;

    public void setSettingCallBack(SettingCallBack settingCallBack) {
        this.settingCallBack = settingCallBack;
    }

    public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
        this.getTokenCallBack = getTokenCallBack;
    }

    public void setUpdateImgCallBack(UpdateImgCallBack updateImgCallBack) {
        this.updateImgCallBack = updateImgCallBack;
    }

    public void getSetting(String token) {
        // The token goes straight to the service; the caller chooses which token to pass.
        observable = GetRetrofitService.getRetrofitService().getSetting(token);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Setting>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        // The error is only logged here; the view model decides what the user
                        // sees.
                        settingCallBack.settingError();
                    }

                    @Override
                    public void onNext(Setting setting) {
                        settingCallBack.settingSuccess(setting);
                    }
                });
    }

    public void getToken(String phone, String pwd) {
        // Reuses the login endpoint with the given phone and password to obtain a new token.
        observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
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
                        getTokenCallBack.getTokenSuccess(login);
                    }
                });
    }

    //上传头像，与我的页面相同的接口
    public void update(String memberId, String path) {
        MultipartBody requestBody;
        // With no path, a userPhoto part with an empty file name and an empty body is still sent,
        // so the request keeps the same shape.
        if (TextUtils.isEmpty(path)) {
            requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("userPhoto", "", RequestBody.create(MediaType.parse("image/*"), "")).build();
        } else {
            File file = new File(path);
            requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("userPhoto", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
        }
        // The upload goes to an absolute URL passed to the service, not to a relative path.
        observable = GetRetrofitService.getRetrofitService().updateImg("https://admin.backend.example/admin/appMemberApi/uploadHeadImg", memberId, requestBody);
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateImg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("e = " + e.toString());
                        updateImgCallBack.updateImgError();
                    }

                    @Override
                    public void onNext(UpdateImg updateImg) {
                        updateImgCallBack.updateImgSuccess(updateImg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Both checks cover onDestroy running before any request was made.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
        }
    }

    interface SettingCallBack {
        void settingSuccess(Setting setting);

        void settingError();
    }

    interface GetTokenCallBack {
        void getTokenSuccess(Login login);

        void getTokenError();
    }

    interface UpdateImgCallBack {
        void updateImgSuccess(UpdateImg updateImg);

        void updateImgError();
    }
}
