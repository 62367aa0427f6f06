/*
 * Connects the invited-record screen to ShareRecordModel and decides what each response means. A
 * list request first shows the loading state. The response code then picks either the content
 * state with the data, or the error state with the server message. Code 5001 starts a silent
 * re-login with the saved phone and password. When that succeeds, the new token is stored and the
 * list is requested again with the same friendId.
 */
package com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HomeInviteFriendMoneyDetailRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityShareRecordBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class ShareRecordViewModel implements BaseViewModel,ShareRecordModel.GetShareListCallBack, ShareRecordModel.GetTokenCallBack {
    private ShareRecordModel model;
    private ShareRecordActivity view;
    private String token,friendId;
    private ActivityShareRecordBinding binding;
    public ShareRecordViewModel(ShareRecordActivity view, ActivityShareRecordBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new ShareRecordModel();
        // Registering itself with the binding lets the layout call back and error directly as
        // click handlers.
        binding.setViewModel(this);
        model.setGetShareListCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void back(View v){
        view.finish();
    }

    public void getShareList(String token, String friendId){
        // Remembered so the retry button and the re-login path can repeat the same request.
        this.token = token;
        this.friendId = friendId;
        view.showView(1);
        model.getShareList(token,friendId);
    }

    @Override
    public void getShareListSuccess(HomeInviteFriendMoneyDetailRespond homeInviteFriendMoneyDetailRespond) {
        switch (homeInviteFriendMoneyDetailRespond.getCode()){
            case 200:
                view.showView(2);
                view.setShareList(homeInviteFriendMoneyDetailRespond);
                break;
            // 5001 marks the user logged out and starts the re-login, then falls through, so the
            // error state and message still show until the repeated request succeeds.
            case 5001:
                SPUtils.put(view,"com.saneki.starday.login",false);
                String loginPhone = (String) SPUtils.get(view,"com.saneki.starday.phone","");
                String loginPwd = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                model.getToken(loginPhone,loginPwd);
                // falls through
            default:
                view.showView(3);
                T.showShort(view, homeInviteFriendMoneyDetailRespond.getMessage());
                break;
        }
    }

    @Override
    public void getShareListError() {
        view.showView(3);
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()){
            case 200:
                SPUtils.put(view,"com.saneki.starday.token",login.getData().getToken());
                SPUtils.put(view,"com.saneki.starday.login",true);
                // Reads the token back from preferences after saving it, so the repeated request
                // uses the stored value.
                token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                // Calls the model directly rather than getShareList, so the loading state is not
                // shown again; showView(2) follows once code 200 comes back.
                model.getShareList(token,friendId);
                break;
            case 3001:
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    public void error(View v){
        // Retries with the token and friendId from the last getShareList call, without switching
        // to the loading state first.
        model.getShareList(token,friendId);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }
}
