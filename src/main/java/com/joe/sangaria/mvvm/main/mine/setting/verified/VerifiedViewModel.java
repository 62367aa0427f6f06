/*
 * Drives the verification screen: confirm sends the stored token with the form's ID and name, and
 * the reply code decides the outcome. Code 200 saves the verified flag and name and closes the
 * screen. Code 5001 clears the login flag, logs in again with the saved phone and password, and on
 * a 200 login stores the new token and retries verification with it. Every other result hides the
 * progress indicator and shows a message.
 */
package com.joe.sangaria.mvvm.main.mine.setting.verified;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MemberVerified;
import com.joe.sangaria.databinding.ActivityVerifiedBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class VerifiedViewModel implements BaseViewModel, VerifiedModel.VerifiedCallBack, VerifiedModel.GetTokenCallBack {

    private final VerifiedModel model;
    /**
     * Read once in the constructor; a token fetched later is passed straight to the retry and
     * saved to preferences, but this field keeps the old value.
     */
    private final String toKen;
    private ActivityVerifiedBinding binding;
    private VerifiedActivity view;

    public VerifiedViewModel(VerifiedActivity view, ActivityVerifiedBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new VerifiedModel();
        binding.setViewModel(this);
        model.setVerifiedCallBack(this);
        model.setGetTokenCallBack(this);
        toKen = (String) SPUtils.get(view, "com.saneki.starday.token", "");
    }

    public void confirm(View view) {
        // The progress shown here stays up across a re-login and retry; each terminal branch below
        // hides it.
        this.view.showProgress();
        model.verified(toKen, this.view.getIdCard(), this.view.getName());
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void verifiedSuccess(MemberVerified memberVerified) {
        int code = memberVerified.getCode();
        switch (code) {
            case 200:
                view.hideProgress();
                view.refreshVerified();
                //更改认证状态保存到SP
                SPUtils.put(view, "com.saneki.starday.verified", true);
                SPUtils.put(view, "com.saneki.starday.realname", view.getName());
                view.finish();
                T.showShort(view, "实名认证成功");
                break;
            // The progress indicator is left showing here because getTokenSuccess will either
            // retry verification or hide it.
            case 5001:
                //token过期
                SPUtils.put(view, "com.saneki.starday.login", false);
                //重新获取token
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String PwdSave = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, PwdSave);
                break;
            default:
                view.hideProgress();
                T.showShort(view, memberVerified.getMessage());
                break;
        }
    }

    @Override
    public void verifiedError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login data) {
        switch (data.getCode()) {
            case 200:
                //token获取成功后更新token
                SPUtils.put(view, "com.saneki.starday.token", data.getData().getToken());
                //更改登陆状态
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Uses the new token directly because toKen is final; the retried reply comes back
                // through verifiedSuccess again.
                model.verified(data.getData().getToken(), view.getIdCard(), view.getName());
                break;
            case 3001:
                view.hideProgress();
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                view.hideProgress();
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "toKen过期，请重新登录");
    }

    /**
     * 返回
     */
    public void back(View view) {
        this.view.finish();
    }

}
