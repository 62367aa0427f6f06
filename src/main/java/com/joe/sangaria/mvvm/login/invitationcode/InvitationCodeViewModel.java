/*
 * Connects the invitation code screen to the registration model: confirm() sends the request and
 * the callbacks handle the reply. On code 200 it saves the login flag, phone, token and member id
 * to shared preferences and replaces this screen with the main one. Otherwise it shows the server
 * message or a busy notice.
 */
package com.joe.sangaria.mvvm.login.invitationcode;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.databinding.ActivityInvitationCodeBinding;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class InvitationCodeViewModel implements BaseViewModel, InvitationCodeModel.AccountRegCallBack {
    private InvitationCodeModel model;
    private ActivityInvitationCodeBinding binding;
    private InvitationCodeActivity view;


    public InvitationCodeViewModel(InvitationCodeActivity view, ActivityInvitationCodeBinding binding) {
        this.binding = binding;
        this.view = view;
        binding.setViewModel(this); //通过Model进行页面交互
        model = new InvitationCodeModel();
        model.setAccountRegCallBack(this);
    }

    public void confirm(View view) {
        this.view.showProgress();
        // The password and SMS code are sent as empty strings; only the phone and the invitation
        // code come from the screen.
        model.getAccountReg(this.view.getPhone(), "", "", this.view.getInvitationCode());
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void getAccountRegSuccess(AccountReg1 accountReg) {
        view.hideProgress();
        // Only 200 counts as success. The token and member id come from the response data, and
        // finishing the activity keeps the back button from returning to this form.
        if (accountReg.getCode()==200){
            T.showShort(view, "注册成功");
            SPUtils.put(view, "com.saneki.starday.login",true);
            SPUtils.put(view, "com.saneki.starday.phone",view.getPhone());
            SPUtils.put(view, "com.saneki.starday.token",accountReg.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.memberId",accountReg.getData().getId());
            Intent intent = new Intent(view, MainActivity.class);
            view.startActivity(intent);
            view.finish();
        }else {
            view.hideProgress();
            T.showShort(view, accountReg.getMessage().toString());
        }
    }

    @Override
    public void getAccountRegError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }


}
