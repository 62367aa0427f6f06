/*
 * Validates the two password fields and, when they pass, starts either account registration or a
 * password reset through SetPasswordModel. It then turns the result into a toast and, on success,
 * closes the screen. confirm is reached from the layout through the binding variable set in the
 * constructor. Every result path hides the progress indicator that confirm showed.
 */
package com.joe.sangaria.mvvm.login.setpassword;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.bean.RetrievePwd;
import com.joe.sangaria.databinding.ActivitySetPasswordBinding;
import com.joe.sangaria.utils.T;

public class SetPasswordViewModel implements BaseViewModel,
        SetPasswordModel.AccountRegCallBack, SetPasswordModel.RetrievePwdCallBack {

    private SetPasswordModel model;
    private SetPasswordActivity mView;
    private ActivitySetPasswordBinding mBinding;

    public SetPasswordViewModel(SetPasswordActivity view, ActivitySetPasswordBinding binding) {
        mBinding = binding;
        mView = view;
        mBinding.setViewModel(this);
        model = new SetPasswordModel();
        model.setAccountRegCallBack(this);
        model.setRetrievePwdCallBack(this);
    }

    /**
     * Checks run in order: a password shorter than 6 characters after trimming is rejected before
     * the two entries are compared, so "ab1" gets the length message even when both fields match.
     */
    public void confirm(View view) {
        if (mView.getPassword().length() < 6) {
            T.showShort(mView, "请输入6位字母+数字组合");
        } else if (!mView.getPassword().equals(mView.getPwd())) {
            T.showShort(mView, "两次密码输入不一致");
        } else {
            mView.showProgress();
            if (mView.isNewUser()) {
                model.getAccountReg(mView.getPhone(),mView.getPwd(),mView.getSmscode(),mView.getInvitationCode());
            } else {
                model.retrievePwd(mView.getPhone(),mView.getPwd(),mView.getSmscode());
            }
        }

    }
    @Override
    public void onDestroy() {
        model.onDestroy();
    }
    @Override
    public void getAccountRegSuccess(AccountReg1 accountReg) {
        mView.hideProgress();
        if (accountReg.getCode() == 200) {
            T.showShort(mView, "注册成功，请登录");
            mView.finish();
        } else {
            // A non-200 registration leaves the screen open and shows the server's message, so the
            // user can try again.
            T.showShort(mView, accountReg.getMessage());
        }

    }

    @Override
    public void getAccountRegError() {
        mView.hideProgress();
        T.showShort(mView, "服务器繁忙，请稍后重试");
    }

    @Override
    public void retrievePwdSuccess(RetrievePwd retrievePwd) {
        mView.hideProgress();
        // Unlike registration, the reset screen closes whatever code the server returns.
        if (retrievePwd.getCode() == 200) {
            T.showShort(mView, "密码找回成功");
            mView.finish();
        } else {
            T.showShort(mView, "密码找回失败");
            mView.finish();
        }
    }

    @Override
    public void retrievePwdError() {
        mView.hideProgress();
        T.showShort(mView, "服务器繁忙，请稍后重试");
    }
}
