/*
 * Drives the identity check. confirm validates the two fields, shows progress and calls
 * model.isVerified. The body's code then decides between opening NewPhoneActivity, showing a
 * toast, or recovering an expired token. For code 5001 it logs in again with the stored phone and
 * password, saves the new token, and reissues the check with it, so one confirm can cause three
 * requests. Each branch that ends the flow hides the progress that confirm showed, while the 5001
 * and login-200 branches leave it up for the follow-on request.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Verified;
import com.joe.sangaria.databinding.ActivityIdentityBinding;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable.NewPhoneActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class IdentityViewModel implements BaseViewModel, IdentityModel.VerifiedCallBack, IdentityModel.GetTokenCallBack {

    private ActivityIdentityBinding binding;
    private IdentityModel model;
    private IdentityActivity view;

    public IdentityViewModel(IdentityActivity view, ActivityIdentityBinding binding) {
        this.view = view;
        this.binding = binding;
        // Exposes back and confirm to the layout.
        binding.setViewModel(this);
        model = new IdentityModel();
        // Both callbacks are registered here, before any request can start, because the model
        // calls them without a null check.
        model.setVerifiedCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void back(View view) {
        this.view.finish();
    }

    public void confirm(View view) {
        // The getters trim, so a name of only spaces triggers the "enter your name" toast and
        // stops before any request.
        if (TextUtils.isEmpty(this.view.getName())) {
            T.showShort(this.view, "请输入您的姓名");
            return;
        }

        if (TextUtils.isEmpty(this.view.getIdcard())) {
            T.showShort(this.view, "请输入您的身份证号码");
            return;
        }

        // Progress stays visible until one of the callbacks below hides it.
        this.view.showProgress();

        model.isVerified(this.view.getToken(), this.view.getName(), this.view.getIdcard());
    }

    @Override
    public void verifiedSuccess(Verified verified) {
        // The switch is on the code in the response body, not the HTTP status.
        switch (verified.getCode()) {
            case 200:
                this.view.hideProgress();

                // This screen is not finished, so backing out of NewPhoneActivity returns here.
                Intent intent = new Intent(this.view, NewPhoneActivity.class);
                view.startActivity(intent);
                break;
            // 6029 and 6030 mean the server rejected the name or the ID number; the user can
            // correct it and confirm again.
            case 6029:
                this.view.hideProgress();
                T.showShort(this.view, "姓名不正确");
                break;
            case 6030:
                this.view.hideProgress();
                T.showShort(this.view, "身份证号不正确");
                break;
            case 5001:
                // Token expired: log in again with the stored credentials, then retry
                SPUtils.put(this.view, "com.saneki.starday.login", false);
                // Uses empty strings when nothing is stored; the login request is still sent and
                // its failure is handled in the token callbacks.
                String phone_re = (String) SPUtils.get(this.view, "com.saneki.starday.phone", "");
                String pwd_re = (String) SPUtils.get(this.view, "com.saneki.starday.pwd", "");
                model.getToken(phone_re, pwd_re);
                break;
            default:
                this.view.hideProgress();
                // Any other code shows the server's own message.
                T.showShort(this.view, verified.getMessage());
                break;
        }
    }

    @Override
    public void verifiedError() {
        this.view.hideProgress();
        T.showShort(this.view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(this.view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(this.view, "com.saneki.starday.login", true);
                model.isVerified((String) SPUtils.get(view, "com.saneki.starday.token", ""), view.getName(), view.getIdcard());
                break;
            // 3001 ends the flow with a "password expired, log in again" toast.
            case 3001:
                this.view.hideProgress();
                T.showShort(this.view, "密码过期，请重新登录");
                break;
            default:
                this.view.hideProgress();
                T.showShort(this.view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        this.view.hideProgress();
        T.showShort(this.view, "toKen过期，请重新登录");
    }

    @Override
    public void onDestroy() {
        // Cancels the model's latest request so no callback reaches a destroyed activity.
        model.onDestroy();
    }
}
